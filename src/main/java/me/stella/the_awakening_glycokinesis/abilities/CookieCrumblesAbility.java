/*
 * A two-phase leap-and-slam move driven by instance flags that activate and serverTick share. With
 * at least 4 food, or in creative, activate launches the player upward and queues two jobs. After
 * 15 ticks the first grants no-fall, lights the right arm, snapshots stamina and sets dashing.
 * After 40 ticks the second flings the player along their look direction. While dashing,
 * serverTick pins stamina and clears fall distance each tick; on landing it damages and shoves
 * entities ahead, resets both flags and takes 4 food.
 */
package me.stella.the_awakening_glycokinesis.abilities;

import com.awakenedmod.awakened.core.Dmg;
import com.awakenedmod.awakened.core.Fx;
import com.awakenedmod.awakened.core.Harm;
import com.awakenedmod.awakened.core.PowerService;
import com.awakenedmod.awakened.core.data.PowerData;
import com.awakenedmod.awakened.core.glow.Limb;
import com.awakenedmod.awakened.core.glow.LimbGlow;
import com.awakenedmod.awakened.core.power.Ability;
import com.awakenedmod.awakened.core.progression.MasteryReason;
import com.awakenedmod.awakened.core.progression.MasteryScaling;
import com.awakenedmod.awakened.core.progression.MasterySystem;
import com.awakenedmod.awakened.core.stamina.StaminaResource;

import me.stella.the_awakening_glycokinesis.TheAwakeningGlycokenisis;
import me.stella.the_awakening_glycokinesis.effects.MobEffects;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class CookieCrumblesAbility extends Ability {
    protected CookieCrumblesAbility() {
        super("cookie_crumbles", 30f, 3);
    }

    /**
     * Set as soon as activate succeeds and cleared only by the landing branch of serverTick, so
     * only one slam can be in flight at a time.
     */
    public boolean active = false;
    public boolean dashing = false;
    /**
     * Captured 15 ticks after activation; serverTick writes it back every dashing tick, so stamina
     * stays fixed for the whole dash.
     */
    public float stamina = 0f;

    @Override
    public boolean activate(ServerPlayer player) {
        ServerLevel level = player.serverLevel();
        Vec3 pos = player.position();

        // A second press before landing fails with a message and sound, and nothing is queued.
        if(active) {
            player.displayClientMessage(Component.translatable("the_awakening_glycokinesis.move.fail_active"), false);
            Fx.sound(level, pos, SoundEvents.VILLAGER_NO, SoundSource.PLAYERS, 1, 1.25f);
            return false;
        }

        // Food is only checked here; the 4-point cost is taken later, when the player lands.
        if(player.getFoodData().getFoodLevel() >= 4 || player.gameMode.isCreative()) {
            player.setDeltaMovement(0, 1.75, 0);
            active = true;
            // hurtMarked makes the server send the changed velocity to the client; without it the
            // launch would not show up for the player.
            player.hurtMarked = true;
            PowerService.playAnimation(player, "cookie_crumbles", false);
            TheAwakeningGlycokenisis.queueServerWork(15, () -> {
                // A 25-tick NO_FALL effect, ambient and hidden (no particles, no icon).
                MobEffectInstance noFallEffect = new MobEffectInstance(MobEffects.NO_FALL, 25, -1, true, false, false);
                player.addEffect(noFallEffect);
                LimbGlow.set(player, Limb.RIGHT_ARM, 0.7125f, 16777215);
                stamina = StaminaResource.INSTANCE.current(player);

                Vec3 newPos = player.position();
                Fx.sound(level, newPos, SoundEvents.RESPAWN_ANCHOR_SET_SPAWN, SoundSource.PLAYERS, 1, 1.5f);
                Fx.screenShake(level, newPos, 25, 25, 16777215, false);
                // dashing turns on only at tick 15, while the player is still rising, so the
                // landing check cannot fire at the moment of the launch.
                dashing = true;
            });
            // At tick 40 velocity becomes the unit look vector times 3.5; for example, looking
            // straight down gives (0, -3.5, 0).
            TheAwakeningGlycokenisis.queueServerWork(40, () -> {
                Vec3 look = player.getLookAngle();

                player.setDeltaMovement(look.x()*3.5, look.y()*3.5, look.z()*3.5);
                player.hurtMarked = true;
            });

        } else {
            player.displayClientMessage(Component.translatable("the_awakening_glycokinesis.move.fail"), false);
            Fx.sound(level, pos, SoundEvents.VILLAGER_NO, SoundSource.PLAYERS, 1, 1.25f);
            return false;
        }

        return true;
    }

    @Override
    public void serverTick(ServerPlayer player) {
        super.serverTick(player);

        ServerLevel level = player.serverLevel();
        Vec3 pos = player.position();
        PowerData data = PowerService.data(player);
        // Everything below runs only inside the dash window that the 15-tick job opens.
        if(!dashing) return;

        // Keep stamina frozen while dashing
        player.resetFallDistance();
        data.setStamina(stamina);

        if(dashing && player.onGround()) {
            Vec3 look = player.getLookAngle();

            DamageSource src = Dmg.by(player, DamageTypes.FALLING_BLOCK);
            // Damage is the mastery-scaled base of 20 plus the food level before the 4 is taken;
            // if scaling returns 20 and food is 12, each hit deals 32.
            float dmg = MasteryScaling.scaledDamage(20,player, "CookieCrumbles") + player.getFoodData().getFoodLevel();

            // The player's box is stretched 6.5 blocks along the look direction, then grown 1.5
            // blocks on every side.
            AABB box = player.getBoundingBox().expandTowards(look.scale(6.5)).inflate(1.5);

            for(LivingEntity e : level.getEntitiesOfClass(LivingEntity.class, box, t -> t.isAlive() && t != player && Harm.allowed(player, t))) {
                // A target that does not take the damage gets no knockback and awards no mastery.
                if(!Dmg.hurt(e, level, src, dmg)) continue;

                Vec3 dir = e.position().subtract(pos);
                // When a target is almost on top of the player (squared distance under 1e-4), the
                // look vector is used so a near-zero vector is never normalized.
                dir = dir.lengthSqr() < 1e-4 ? look : dir.normalize();
                // Pushes 1.4 horizontally away from the player plus 0.45 upward.
                e.push(dir.x * 1.4, 0.45, dir.z * 1.4);
                e.hurtMarked = true;

                MasterySystem.award(player, MasteryReason.HIT, e);
            }

            LimbGlow.clear(player);
            dashing = false;
            active = false;

            Fx.sound(level, pos, SoundEvents.MACE_SMASH_GROUND_HEAVY, SoundSource.PLAYERS, 1, 0.5f);
            Fx.screenShake(level, pos, 55, 40, 16777215, true);
            Fx.groundShockwave(level, pos, 4.0, 8.0, 15, true, 16777215);

            // Food is taken only at landing; it is the level read now minus 4.
            player.getFoodData().setFoodLevel(player.getFoodData().getFoodLevel() - 4);
        }
    }
}
