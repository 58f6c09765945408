// Stand-in for the host power mod's LimbGlow.
package com.awakenedmod.awakened.core.glow;

import net.minecraft.server.level.ServerPlayer;

public class LimbGlow {
    public static void set(ServerPlayer player, Limb limb, float strength, int color) {
        System.out.println("glow " + limb + " of " + player.name + " strength " + strength + " color " + color);
    }
    public static void clear(ServerPlayer player) { System.out.println("glow cleared on " + player.name); }
}
