/*
 * A full-food transformation. At exactly 20 food, or in creative, activate applies hidden speed,
 * jump boost, strength and resistance for 200 ticks plus a 500-tick hunger effect, lights every
 * limb and empties the food bar. A job queued 200 ticks later clears the glow and plays a
 * deactivation sound, matching the end of the buffs.
 */
package me.stella.the_awakening_glycokinesis.abilities;

import com.awakenedmod.awakened.core.Fx;
import com.awakenedmod.awakened.core.glow.Limb;
import com.awakenedmod.awakened.core.glow.LimbGlow;
import com.awakenedmod.awakened.core.power.Ability;

import me.stella.the_awakening_glycokinesis.TheAwakeningGlycokenisis;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.phys.Vec3;

public abstract class SugarMonsterAbility extends Ability {
    protected SugarMonsterAbility() {
        super("sugar_monster", 80f, 9);
    }

    @Override
    public boolean activate(ServerPlayer player) {
        ServerLevel level = player.serverLevel();
        double hunger = player.getFoodData().getFoodLevel();
        Vec3 pos = player.position();

        // 20 is the vanilla maximum food level, so outside creative this needs a full bar.
        if(hunger == 20 || player.gameMode.isCreative()) {
            // Amplifiers are zero-based: 19 gives Speed XX, 9 gives Jump Boost X, 2 gives Strength
            // and Resistance III, and 99 gives Hunger level 100.
            MobEffectInstance speedEffect = new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 200, 19, true, false, false);
            MobEffectInstance jumpEffect = new MobEffectInstance(MobEffects.JUMP, 200, 9, true, false, false);
            MobEffectInstance strengthEffect = new MobEffectInstance(MobEffects.DAMAGE_BOOST, 200, 2, true, false, false);
            MobEffectInstance resistanceEffect = new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 200, 2, true, false, false);
            MobEffectInstance hungerEffect = new MobEffectInstance(MobEffects.HUNGER, 500, 99, true, false, false);
            player.addEffect(speedEffect);
            player.addEffect(jumpEffect);
            player.addEffect(strengthEffect);
            player.addEffect(resistanceEffect);
            player.addEffect(hungerEffect);

            LimbGlow.set(player, Limb.ALL, 0.72f, 16777215);
            Fx.sound(level, pos, SoundEvents.BEACON_POWER_SELECT, SoundSource.PLAYERS, 1, 2);

            TheAwakeningGlycokenisis.queueServerWork(200, () -> {
                LimbGlow.clear(player);
                // This uses the position captured at activation, so the end sound plays where the
                // move started, not where the player is now.
                Fx.sound(level, pos, SoundEvents.BEACON_DEACTIVATE, SoundSource.PLAYERS, 1, 1.5f);
            });

            // All food is spent whatever the level was, in creative as well.
            player.getFoodData().setFoodLevel(0);

        } else {
            player.displayClientMessage(Component.translatable("the_awakening_glycokinesis.move.fail"), false);
            Fx.sound(level, pos, SoundEvents.VILLAGER_NO, SoundSource.PLAYERS, 1, 1.25f);
            return false;
        }

        return true;
    }
}
