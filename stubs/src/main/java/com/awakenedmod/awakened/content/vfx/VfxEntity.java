// Stand-in for the host power mod's VfxEntity.
package com.awakenedmod.awakened.content.vfx;

public class VfxEntity {
    public enum Kind { RING }
}
