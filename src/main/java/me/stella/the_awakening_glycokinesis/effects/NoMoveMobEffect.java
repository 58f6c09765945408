/*
 * Freezes an entity in place by zeroing all of its velocity on every tick, whatever the amplifier.
 */
package me.stella.the_awakening_glycokinesis.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class NoMoveMobEffect extends MobEffect {
    public NoMoveMobEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public boolean applyEffectTick(LivingEntity entity, int amplifier)    {
        entity.setDeltaMovement(new Vec3(0, 0, 0));
        return true;
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        // Returning true whatever the remaining duration makes applyEffectTick run on every tick.
        return true;
    }
}
