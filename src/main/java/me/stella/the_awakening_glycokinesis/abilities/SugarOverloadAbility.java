/*
 * A grab-and-slam move tracked by two per-instance fields. With food above 8, or in creative, and
 * nothing already held, activate asks AimUtil for an aimed living entity with range argument 3 and
 * stores it, lights both legs and launches the player up. Thirty ticks later a queued job drives
 * the player down and arms crashing. While something is held, serverTick moves it 1.5 blocks ahead
 * of the player into air and clears fall distance. On landing while crashing, it hurts the held
 * entity, clears both fields and the glow, and plays impact effects.
 */
package me.stella.the_awakening_glycokinesis.abilities;

import com.awakenedmod.awakened.content.vfx.Vfx;
import com.awakenedmod.awakened.content.vfx.VfxEntity;
import com.awakenedmod.awakened.core.AimUtil;
import com.awakenedmod.awakened.core.Fx;
import com.awakenedmod.awakened.core.PowerService;
import com.awakenedmod.awakened.core.glow.Limb;
import com.awakenedmod.awakened.core.glow.LimbGlow;
import com.awakenedmod.awakened.core.power.Ability;
import com.awakenedmod.awakened.core.progression.MasteryScaling;

import me.stella.the_awakening_glycokinesis.TheAwakeningGlycokenisis;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public abstract class SugarOverloadAbility extends Ability {
    protected SugarOverloadAbility() {
        super("sugar_overload", 35f, 7);
    }

    /**
     * The entity this player's move carries; each player's instance has its own. While it is set,
     * activate does nothing further.
     */
    private Entity trappedEntity = null;
    /** Set once the player is driven down, so the landing check waits for the crash. */
    private boolean crashing = false;

    @Override
    public boolean activate(ServerPlayer player) {
        ServerLevel level = player.serverLevel();
        double hunger = player.getFoodData().getFoodLevel();
        Vec3 pos = player.position();

        // At least 9 food is needed. Nothing in this class subtracts food; food only gates the
        // move and adds to the damage.
        if(hunger > 8 || player.gameMode.isCreative()) {
            // While an entity is held, a repeat press skips this block and still returns true
            // without changing anything.
            if(trappedEntity == null) {
                LivingEntity target = AimUtil.aimedLivingEntity(player, 3);
                // With no target the move fails silently, without the message or sound that the
                // food check gives.
                if (target == null) return false;

                Fx.sound(level, pos, SoundEvents.PISTON_EXTEND, SoundSource.PLAYERS, 2f, 0);

                LimbGlow.set(player, Limb.RIGHT_LEG, 0.7125f, 16777215);
                LimbGlow.set(player, Limb.LEFT_LEG, 0.7125f, 16777215);
                trappedEntity = target;

                PowerService.playAnimation(player, "sugar_overload", false);

                player.setDeltaMovement(0, 2, 0);
                player.hurtMarked = true;

                // Thirty ticks after the launch, velocity is set to 3 straight down and crashing
                // is armed; the sound plays at the activation position.
                TheAwakeningGlycokenisis.queueServerWork(30, () -> {
                    Fx.sound(level, pos, SoundEvents.TRIDENT_RIPTIDE_2.value(), SoundSource.PLAYERS, 2f, 0.25f);
                    player.setDeltaMovement(0, -3, 0);
                    player.hurtMarked = true;
                    crashing = true;
                });
            }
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

        if(trappedEntity != null) {
            // Carry the trapped entity in front of the player
            Vec3 targetPos = pos.add(Vec3.directionFromRotation(player.getRotationVector()).scale(1.5));
            // The entity only moves when the block at the carry spot is air, so it is not pushed
            // into walls; otherwise it stays where it was last placed.
            BlockPos blockPos = BlockPos.containing(targetPos);
            if(level.getBlockState(blockPos).isAir()) {
                trappedEntity.teleportTo(targetPos.x, targetPos.y, targetPos.z);
            }

            // Cleared every tick while holding, so the long drop to the crash does no fall damage
            // to the player.
            player.resetFallDistance();

            // Requiring crashing keeps this from firing while the player is still on the ground at
            // the moment of the launch.
            if(crashing && player.onGround()) {
                // A scaled base of 25 with 18 food gives 43 damage; food is not reduced.
                float dmg = MasteryScaling.scaledDamage(25, player, "SugarOverload") + player.getFoodData().getFoodLevel();
                // Only the held entity is damaged, using the generic damage source.
                trappedEntity.hurt(player.damageSources().generic(), dmg);
                trappedEntity = null;
                crashing = false;
                LimbGlow.clear(player);

                Vec3 dir  = player.getLookAngle();
                Vec3 n    = Vfx.safeDir(dir);

                // One block up, with the rings a further block ahead along the look direction.
                Vec3 newPos = new Vec3(pos.x(), pos.y() + 1, pos.z());

                Fx.sound(level, pos, SoundEvents.MACE_SMASH_GROUND_HEAVY, SoundSource.PLAYERS, 1, 0.15f);
                Fx.screenShake(level, pos, 85, 60, 16777215, true);
                Fx.groundShockwave(level, pos, 4.0, 8.0, 15, true, 16777215);
                // Three rings at the same spot grow in scale (2.2, 3.2, 4.2) and in lifetime (6,
                // 16, 26 ticks).
                Vfx.effect(VfxEntity.Kind.RING, newPos.add(n.scale(1)))
                        .scale(2.2).color(16777215, 16777215).lifetime(6).orient(0f, 0f).spawn(level);
                Vfx.effect(VfxEntity.Kind.RING, newPos.add(n.scale(1)))
                        .scale(3.2).color(16777215, 16777215).lifetime(16).orient(0f, 0f).spawn(level);
                Vfx.effect(VfxEntity.Kind.RING, newPos.add(n.scale(1)))
                        .scale(4.2).color(16777215, 16777215).lifetime(26).orient(0f, 0f).spawn(level);
            }
        }
    }
}
