// Stand-in for the host power mod's AwId.
package com.awakenedmod.awakened.core;

import net.minecraft.resources.ResourceLocation;

public class AwId {
    public static ResourceLocation of(String path) { return ResourceLocation.fromNamespaceAndPath("awakened", path); }
}
