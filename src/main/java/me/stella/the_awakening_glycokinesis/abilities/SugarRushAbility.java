/*
 * A cheap speed burst. With at least 5 food, or in creative, activate gives 20 ticks of hidden
 * Speed VI, spends one food point and plays an eating sound with a light screen shake. Otherwise
 * it shows a failure message and returns false.
 */
package me.stella.the_awakening_glycokinesis.abilities;

import com.awakenedmod.awakened.core.Fx;
import com.awakenedmod.awakened.core.power.Ability;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.phys.Vec3;

public abstract class SugarRushAbility extends Ability {
    protected SugarRushAbility() {
        super("sugar_rush", 0f, 0);
    }

    @Override
    public boolean activate(ServerPlayer player) {
        ServerLevel level = player.serverLevel();
        double hunger = player.getFoodData().getFoodLevel();
        Vec3 pos = player.position();

        // At 5 food the move still works and leaves 4, so food never drops below 4 through this
        // check.
        if(hunger >= 5 || player.gameMode.isCreative()) {

            MobEffectInstance speedEffect = new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 20, 5, true, false, false);
            player.addEffect(speedEffect);
            // hunger is a double copy of the food level, so it is cast back to int; 5 becomes 4.
            // The point is spent in creative too.
            int newFood = (int)(hunger - 1);
            player.getFoodData().setFoodLevel(newFood);
            Fx.sound(level, pos, SoundEvents.GENERIC_EAT, SoundSource.PLAYERS, 1, 1.5f);
            Fx.screenShake(level, pos, 12, 12, 16777215, false);
        } else {
            player.displayClientMessage(Component.translatable("the_awakening_glycokinesis.move.fail"), false);
            Fx.sound(level, pos, SoundEvents.VILLAGER_NO, SoundSource.PLAYERS, 1, 1.25f);
            return false;
        }

        return true;
    }
}
