// Stand-in for the host power mod's AimUtil.
package com.awakenedmod.awakened.core;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AimUtil {
    // Walks the look ray from the eyes in small steps and answers the first entity whose box it enters.
    public static LivingEntity aimedLivingEntity(ServerPlayer player, double range) {
        Vec3 eyes = player.position().add(0, 1.62, 0), look = player.getLookAngle();
        Map<LivingEntity, AABB> boxes = new LinkedHashMap<>();
        player.serverLevel().getEntitiesOfClass(LivingEntity.class, player.getBoundingBox().inflate(range + 2), e -> e != player)
                .forEach(e -> boxes.put(e, e.getBoundingBox()));
        for (double t = 0; t <= range; t += 0.01) {
            Vec3 point = eyes.add(look.scale(t));
            for (Map.Entry<LivingEntity, AABB> e : boxes.entrySet()) if (e.getValue().contains(point)) return e.getKey();
        }
        return null;
    }
}
