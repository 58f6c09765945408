/*
 * Registers two neutral mob effects through one deferred register; their holders resolve only
 * after register has hooked that register onto the mod event bus.
 */
package me.stella.the_awakening_glycokinesis.effects;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class MobEffects {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(BuiltInRegistries.MOB_EFFECT, "the_awakening_glycokenisis");
    public static final Holder<MobEffect> NO_FALL = MobEffects.MOB_EFFECTS.register("no_fall", () -> new NoFallMobEffect(MobEffectCategory.NEUTRAL, 0x559933));
    public static final Holder<MobEffect> NO_MOVE = MobEffects.MOB_EFFECTS.register("no_move", () -> new NoMoveMobEffect(MobEffectCategory.NEUTRAL, 0x559933));

    /**
     * Must run during mod construction, before registry events fire, or neither effect is created.
     */
    public static void register(IEventBus eventBus) {
        MOB_EFFECTS.register(eventBus);
    }
}
