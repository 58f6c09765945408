/*
 * An instant forward strike paid for with food. When food is above 6, or in creative, activate
 * damages each allowed living entity in a box reaching 3.5 blocks ahead. Each one hit has its
 * velocity set to four times the look vector and awards mastery. The move then plays a sound,
 * particles and three ring effects on consecutive ticks and takes 6 food. Otherwise it shows a
 * failure message and returns false.
 */
package me.stella.the_awakening_glycokinesis.abilities;

import com.awakenedmod.awakened.content.vfx.Vfx;
import com.awakenedmod.awakened.content.vfx.VfxEntity;
import com.awakenedmod.awakened.core.Dmg;
import com.awakenedmod.awakened.core.Fx;
import com.awakenedmod.awakened.core.Harm;
import com.awakenedmod.awakened.core.PowerService;
import com.awakenedmod.awakened.core.power.Ability;
import com.awakenedmod.awakened.core.progression.MasteryReason;
import com.awakenedmod.awakened.core.progression.MasteryScaling;
import com.awakenedmod.awakened.core.progression.MasterySystem;

import me.stella.the_awakening_glycokinesis.TheAwakeningGlycokenisis;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class SugarCrashAbility extends Ability {
    protected SugarCrashAbility() {
        super("sugar_crash", 20f, 5);
    }

    @Override
    public boolean activate(ServerPlayer player) {
        double hunger = player.getFoodData().getFoodLevel();
        ServerLevel level = player.serverLevel();
        Vec3 pos = player.position();

        // Strictly above 6, so at least 7 food points are needed.
        if(hunger > 6 || player.gameMode.isCreative()) {
            Vec3 look = player.getLookAngle();

            DamageSource src = Dmg.by(player, DamageTypes.FALLING_BLOCK);
            // Food is read before the 6-point cost; a scaled base of 10 with 15 food gives 25
            // damage.
            float dmg = MasteryScaling.scaledDamage(10,player, "SugarCrash") + player.getFoodData().getFoodLevel();

            // The box reaches 3.5 blocks along the look direction and is padded 1.5 blocks on all
            // sides.
            AABB box = player.getBoundingBox().expandTowards(look.scale(3.5)).inflate(1.5);

            for(LivingEntity e : level.getEntitiesOfClass(LivingEntity.class, box, t -> t.isAlive() && t != player && Harm.allowed(player, t))) {
                // Entities that do not take the damage are neither launched nor counted for
                // mastery.
                if(!Dmg.hurt(e, level, src, dmg)) continue;

                // This replaces the target's motion rather than adding to it; a level look of (1,
                // 0, 0) gives a velocity of (4, 0, 0).
                e.setDeltaMovement(look.x() * 4, look.y() * 4, look.z() * 4);
                e.hurtMarked = true;

                MasterySystem.award(player, MasteryReason.HIT, e);
            }

            // The block under the player's feet supplies the state used for the spall particles.
            BlockPos blockPos = player.getOnPos();
            BlockState blockState = level.getBlockState(blockPos);
            Vec3 n = Vfx.safeDir(look);

            // Raised half a block so the particle disk and rings sit above the ground.
            Vec3 newPos = new Vec3(pos.x(), pos.y() + 0.5, pos.z());

            Fx.sound(level, pos, SoundEvents.TRIDENT_RIPTIDE_2.value(), SoundSource.PLAYERS, 1, 1.5f);
            Fx.disk(level, ParticleTypes.POOF, newPos, 3);
            Fx.blockSpall(level, pos, blockState, 25);
            // Each ring is placed one block ahead along n. The same ring is spawned now and again
            // 1 and 2 ticks later, giving three staggered rings.
            Vfx.effect(VfxEntity.Kind.RING, newPos.add(n.scale(1)))
                    .scale(2.2).color(16777215, 16777215).lifetime(6).orient(0f, 0f).spawn(level);
            TheAwakeningGlycokenisis.queueServerWork(1, () -> {
                Vfx.effect(VfxEntity.Kind.RING, newPos.add(n.scale(1)))
                        .scale(2.2).color(16777215, 16777215).lifetime(6).orient(0f, 0f).spawn(level);
            });
            TheAwakeningGlycokenisis.queueServerWork(2, () -> {
                Vfx.effect(VfxEntity.Kind.RING, newPos.add(n.scale(1)))
                        .scale(2.2).color(16777215, 16777215).lifetime(6).orient(0f, 0f).spawn(level);

            });
            // The cost is taken even in creative, and only after the hits are dealt.
            player.getFoodData().setFoodLevel(player.getFoodData().getFoodLevel() - 6);

            PowerService.playAnimation(player, "sugar_crash", false);

        } else {
            player.displayClientMessage(Component.translatable("the_awakening_glycokinesis.move.fail"), false);
            Fx.sound(level, pos, SoundEvents.VILLAGER_NO, SoundSource.PLAYERS, 1, 1.25f);
            return false;
        }

        return true;
    }
}
