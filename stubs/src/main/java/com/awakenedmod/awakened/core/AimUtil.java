// Stand-in for the host power mod's AimUtil.
package com.awakenedmod.awakened.core;

import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class AimUtil {
    // Walks the look ray from the eyes in small steps and answers the first entity whose box it enters.
    public static LivingEntity aimedLivingEntity(ServerPlayer player, double range) {
        Vec3 eyes = player.position().add(0, 1.62, 0), look = player.getLookAngle();
        List<LivingEntity> others = player.serverLevel().getEntitiesOfClass(LivingEntity.class, player.getBoundingBox().inflate(range + 2), e -> e != player);
        for (double t = 0; t <= range; t += 0.01) {
            for (LivingEntity e : others) if (e.getBoundingBox().contains(eyes.add(look.scale(t)))) return e;
        }
        return null;
    }
}
