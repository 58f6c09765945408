/*
 * Cancels downward motion on every tick, so an affected entity hovers instead of falling while
 * still moving sideways and upward.
 */
package me.stella.the_awakening_glycokinesis.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class NoFallMobEffect extends MobEffect {
    public NoFallMobEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public boolean applyEffectTick(LivingEntity entity, int amplifier)    {

        Vec3 movement = entity.getDeltaMovement();
        // Upward speed passes through, so a jump still rises; a motion of (0.2, -0.5, 0.1) becomes
        // (0.2, 0, 0.1).
        if (movement.y <= 0) {
            entity.setDeltaMovement(new Vec3(movement.x, 0.0, movement.z));
        }

        return true;
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        return true;
    }


}
