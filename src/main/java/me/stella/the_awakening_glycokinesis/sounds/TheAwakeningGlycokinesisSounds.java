/*
 * Registers the mod's sound events through a deferred register, with helpers for variable-range
 * and fixed-range sounds. Register must be called on the mod event bus before the holders resolve.
 */
package me.stella.the_awakening_glycokinesis.sounds;

import com.awakenedmod.awakened.core.AwId;

import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class TheAwakeningGlycokinesisSounds {
    private TheAwakeningGlycokinesisSounds() {}

    private static DeferredHolder<SoundEvent, SoundEvent> sound(String id) {
        return SOUNDS.register(id, () -> SoundEvent.createVariableRangeEvent(AwId.of(id)));
    }

    private static DeferredHolder<SoundEvent, SoundEvent> sound(String id, float fixedRange) {
        return SOUNDS.register(id, () -> SoundEvent.createFixedRangeEvent(AwId.of(id), fixedRange));
    }

    public static void register(IEventBus modEventBus) {
        SOUNDS.register(modEventBus);
    }

    /**
     * Must stay above the sound fields, because static initializers run in text order and a
     * sound() call before this line would find a null register.
     */
    private static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(Registries.SOUND_EVENT, "the_awakening_glycokenisis");

    public static final DeferredHolder<SoundEvent, SoundEvent> SUGAR_SWING = sound("sugar_swing");
}
