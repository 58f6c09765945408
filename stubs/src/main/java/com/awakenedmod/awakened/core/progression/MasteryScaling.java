// Stand-in for the host power mod's MasteryScaling.
package com.awakenedmod.awakened.core.progression;

import com.awakenedmod.awakened.core.PowerService;

import net.minecraft.server.level.ServerPlayer;

public class MasteryScaling {
    public static float scaledDamage(float base, ServerPlayer player, String move) {
        return base * (1 + PowerService.data(player).masteryPoints / 100f);
    }
}
