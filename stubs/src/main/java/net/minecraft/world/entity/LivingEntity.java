// Stand-in for the game's LivingEntity: health, effects and a plain tick of movement and gravity.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LivingEntity extends Entity {
    public float health = 20;
    public final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();

    public LivingEntity(Level level) { super(level); }

    @Override public boolean isAlive() { return health > 0; }
    @Override public boolean hurt(DamageSource source, float amount) {
        if (!isAlive()) return false;
        // Takes the full amount off health, with none of the game's armour, resistance or
        // invulnerability-time reductions.
        health -= amount;
        return true;
    }
    public boolean addEffect(MobEffectInstance effect) { activeEffects.put(effect.getEffect().value(), effect); return true; }
    public MobEffectInstance getEffect(Holder<MobEffect> effect) { return activeEffects.get(effect.value()); }

    public void tick() {
        for (MobEffectInstance i : List.copyOf(activeEffects.values())) {
            MobEffect effect = i.getEffect().value();
            if ((effect.shouldApplyEffectTickThisTick(i.getDuration(), i.getAmplifier()) && !effect.applyEffectTick(this, i.getAmplifier()))
                    || i.getDuration() <= 1) {
                activeEffects.remove(effect);
            } else {
                activeEffects.put(effect, new MobEffectInstance(i.getEffect(), i.getDuration() - 1, i.getAmplifier(), i.ambient(), i.visible(), i.showIcon()));
            }
        }
        Vec3 d = deltaMovement;
        position = position.add(d);
        // Ground is anywhere at or below y 0; the game collides with blocks instead.
        onGround = position.y <= 0;
        double friction = onGround ? 0.546 : 0.91;
        deltaMovement = new Vec3(d.x * friction, onGround ? 0 : (d.y - 0.08) * 0.98, d.z * friction);
        if (onGround) {
            position = new Vec3(position.x, 0, position.z);
            if (fallDistance > 3) hurt(damageSources().fall(), fallDistance - 3);
            fallDistance = 0;
        } else if (d.y < 0) {
            fallDistance -= d.y;
        }
    }
}
