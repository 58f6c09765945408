// Stand-in for the game's MobEffects.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class MobEffects {
    public static final Holder<MobEffect> MOVEMENT_SPEED = register("speed", MobEffectCategory.BENEFICIAL),
            JUMP = register("jump_boost", MobEffectCategory.BENEFICIAL), DAMAGE_BOOST = register("strength", MobEffectCategory.BENEFICIAL),
            DAMAGE_RESISTANCE = register("resistance", MobEffectCategory.BENEFICIAL), HUNGER = register("hunger", MobEffectCategory.HARMFUL);

    private static Holder<MobEffect> register(String id, MobEffectCategory category) {
        // Every effect gets color 0 here, unlike the game, which gives each effect its own color.
        return Holder.direct(BuiltInRegistries.MOB_EFFECT.register(ResourceLocation.fromNamespaceAndPath("minecraft", id), new MobEffect(category, 0)));
    }
}
