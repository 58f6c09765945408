// Stand-in for the host power mod's MasterySystem.
package com.awakenedmod.awakened.core.progression;

import com.awakenedmod.awakened.core.PowerService;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;

public class MasterySystem {
    public static void award(ServerPlayer player, MasteryReason reason, LivingEntity target) { PowerService.data(player).masteryPoints++; }
}
