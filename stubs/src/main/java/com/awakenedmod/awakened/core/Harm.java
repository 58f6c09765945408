// Stand-in for the host power mod's Harm.
package com.awakenedmod.awakened.core;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;

public class Harm {
    public static boolean allowed(ServerPlayer attacker, LivingEntity target) {
        return !(target instanceof ServerPlayer player && player.gameMode.isCreative());
    }
}
