// Stand-in for the host power mod's Dmg.
package com.awakenedmod.awakened.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class Dmg {
    public static DamageSource by(Entity attacker, ResourceKey<DamageType> type) { return new DamageSource(type, attacker); }
    public static boolean hurt(LivingEntity target, ServerLevel level, DamageSource source, float amount) { return target.hurt(source, amount); }
}
