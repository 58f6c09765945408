// Stand-in for the host power mod's Limb.
package com.awakenedmod.awakened.core.glow;

public enum Limb { RIGHT_ARM, RIGHT_LEG, LEFT_LEG, ALL }
