/*
 * Drives the mod end to end through the game built by Main: each test starts a fresh Main whose
 * player, Dev, holds sugar and the glycokenisis power. Each test then sets food, activates
 * abilities by id, advances server ticks and checks effects, food, health, positions and mastery
 * points. Most assertions pack several values into one List.of, so a failure shows them side by
 * side.
 */
package me.stella.the_awakening_glycokinesis;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionHand.OFF_HAND;
import static net.minecraft.world.effect.MobEffects.*;
import static org.junit.jupiter.api.Assertions.*;

import com.awakenedmod.awakened.core.PowerService;
import com.awakenedmod.awakened.core.power.Ability;

import java.util.List;

import me.stella.the_awakening_glycokinesis.effects.MobEffects;
import me.stella.the_awakening_glycokinesis.effects.NoFallMobEffect;
import me.stella.the_awakening_glycokinesis.effects.NoMoveMobEffect;
import me.stella.the_awakening_glycokinesis.sounds.TheAwakeningGlycokinesisSounds;

import net.minecraft.client.main.Main;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GlycokinesisTest {
    Main game;
    ServerPlayer player;

    @BeforeEach
    void start() throws Exception {
        game = new Main("Dev");
        player = game.player;
    }

    /**
     * Each step is one Main.tick: the level, then every player's power, then the end-of-tick event
     * that runs due queued server work.
     */
    void tick(int ticks) { for (int i = 0; i < ticks; i++) game.tick(); }

    /**
     * Sets the food bar first because the abilities check and spend food, then reports whether the
     * activation was accepted.
     */
    boolean use(ServerPlayer p, int food, String move) {
        p.getFoodData().setFoodLevel(food);
        return PowerService.activate(p, move);
    }

    LivingEntity mob(double x, double y, double z) {
        LivingEntity mob = new LivingEntity(game.level);
        mob.teleportTo(x, y, z);
        game.level.addFreshEntity(mob);
        return mob;
    }

    int food() { return player.getFoodData().getFoodLevel(); }

    /**
     * If getEffect gives null, this fails with a NullPointerException rather than an assertion
     * message.
     */
    void assertEffect(Holder<MobEffect> effect, int amplifier, int ticks) {
        MobEffectInstance instance = player.getEffect(effect);
        assertEquals(List.of(amplifier, ticks), List.of(instance.getAmplifier(), instance.getDuration()));
    }

    @Test
    void loadingRegistersEffectsSoundPowerAndConfigScreen() {
        MobEffect noFall = BuiltInRegistries.MOB_EFFECT.get(ResourceLocation.parse("the_awakening_glycokenisis:no_fall"));
        MobEffect noMove = BuiltInRegistries.MOB_EFFECT.get(ResourceLocation.parse("the_awakening_glycokenisis:no_move"));
        assertInstanceOf(NoFallMobEffect.class, noFall);
        assertInstanceOf(NoMoveMobEffect.class, noMove);
        assertEquals(List.of(noFall, noMove), List.of(MobEffects.NO_FALL.value(), MobEffects.NO_MOVE.value()));
        assertNotNull(TheAwakeningGlycokinesisSounds.SUGAR_SWING.value());
        // The ability ids must come back in exactly this order.
        assertEquals(List.of("sugar_rush", "cookie_crumbles", "sugar_crash", "sugar_overload", "sugar_monster"),
                PowerService.data(player).power.abilities().stream().map(Ability::id).toList());
        ModContainer mod = ModLoader.MODS.get(TheAwakeningGlycokenisis.MODID);
        assertInstanceOf(ConfigurationScreen.class, mod.getExtensionPoint(IConfigScreenFactory.class).orElseThrow().createScreen(mod, null));
    }

    @Test
    void queuedWorkRunsOnceAtTheEndOfItsTick() {
        int[] runs = {0};
        TheAwakeningGlycokenisis.queueServerWork(3, () -> runs[0]++);
        // Queued with 3: two ticks bring the count to 1 with no run, and the third takes it to 0
        // and runs it. The fourth and fifth find it gone, so runs stays 1.
        tick(2);
        assertEquals(0, runs[0]);
        tick(3);
        assertEquals(1, runs[0]);
    }

    @Test
    void eatingSugarFromTheMainHandRefillsFoodBelow20() {
        // At 18 the main-hand sugar is eaten, food rises to 19 and that stack drops to 15 while
        // the off-hand stays 16. At 20 neither hand eats, so the counts stay 15 and 16.
        for (int food : List.of(18, 20)) {
            player.getFoodData().setFoodLevel(food);
            for (InteractionHand hand : List.of(MAIN_HAND, OFF_HAND)) NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, hand));
            assertEquals(List.of(food == 18 ? 19 : 20, 7f, 15, 16), List.of(food(), player.getFoodData().getSaturationLevel(),
                    player.getItemInHand(MAIN_HAND).getCount(), player.getItemInHand(OFF_HAND).getCount()));
        }
    }

    @Test
    void sugarRushNeedsFiveFoodAndCostsOne() {
        // Four food is refused with no cost; five is accepted and leaves 4, a cost of one.
        assertFalse(use(player, 4, "sugar_rush"));
        assertNull(player.getEffect(MOVEMENT_SPEED));
        assertEquals(4, food());
        use(player, 5, "sugar_rush");
        assertEffect(MOVEMENT_SPEED, 5, 20);
        assertEquals(4, food());
    }

    @Test
    void creativePlayerSkipsTheFoodCheck() {
        player.gameMode.setCreative(true);
        use(player, 0, "sugar_rush");
        assertEffect(MOVEMENT_SPEED, 5, 20);
    }

    @Test
    void cookieCrumblesLaunchesDashesAndStrikesOnLanding() {
        LivingEntity target = mob(1, 0, 0);
        player.pitch = 90;
        assertTrue(use(player, 12, "cookie_crumbles"));
        // A second activation right after the first is refused.
        assertFalse(PowerService.activate(player, "cookie_crumbles"));
        tick(80);
        // After 80 ticks the target is at -12 health and pushed past x 1, food fell from 12 to 8,
        // and one mastery point was awarded.
        assertEquals(List.of(-12f, 8, 1, 20f), List.of(target.health, food(), PowerService.data(player).masteryPoints, player.health));
        assertTrue(target.position().x > 1);
        assertFalse(use(player, 3, "cookie_crumbles"));
    }

    @Test
    void sugarCrashHitsAndThrowsWhatIsAhead() {
        LivingEntity target = mob(0, 0, 2);
        // Six food is refused and leaves the mob untouched; ten is accepted, takes it to 0, sends
        // it along z at 4 per tick and leaves 4 food, a cost of six.
        assertFalse(use(player, 6, "sugar_crash"));
        assertEquals(20, target.health);
        use(player, 10, "sugar_crash");
        assertEquals(List.of(0f, 4.0, 4), List.of(target.health, target.getDeltaMovement().z, food()));
    }

    @Test
    void sugarOverloadCarriesTheAimedMobAndSlamsItOnLanding() {
        // Enough food alone is refused with nothing in range, and with the mob placed, 8 food is
        // refused too.
        assertFalse(use(player, 15, "sugar_overload"));
        LivingEntity target = mob(0, 0, 2);
        assertFalse(use(player, 8, "sugar_overload"));
        tick(1);
        assertTrue(use(player, 15, "sugar_overload"));
        PowerService.tick(player); // the server's tick before the client has lifted the player
        assertEquals(20, target.health);
        tick(5);
        // Five ticks later the mob is held 1.5 blocks along z from the player.
        assertEquals(player.position().add(0, 0, 1.5).toString(), target.position().toString());
        tick(60);
        // Sixty ticks on it is at -20, 40 below the 20 it started with.
        assertEquals(-20, target.health);
    }

    @Test
    void sugarMonsterNeedsAFullBarAndEmptiesIt() {
        assertFalse(use(player, 19, "sugar_monster"));
        assertTrue(use(player, 20, "sugar_monster"));
        assertEffect(MOVEMENT_SPEED, 19, 200);
        assertEffect(JUMP, 9, 200);
        assertEffect(DAMAGE_BOOST, 2, 200);
        assertEffect(DAMAGE_RESISTANCE, 2, 200);
        assertEffect(HUNGER, 99, 500);
        assertEquals(0, food());
    }

    @Test
    void noFallKeepsTheHeightAndNoMoveThePosition() {
        LivingEntity floating = mob(0, 5, 0), held = mob(3, 5, 0);
        floating.addEffect(new MobEffectInstance(MobEffects.NO_FALL, 20, 0, false, false, false));
        held.addEffect(new MobEffectInstance(MobEffects.NO_MOVE, 20, 0, false, false, false));
        floating.setDeltaMovement(1, -1, 0);
        held.setDeltaMovement(1, -1, 0);
        // Both mobs start at y 5 moving (1, -1, 0) per tick; NO_FALL keeps y at 5 while x runs
        // past 5, and NO_MOVE leaves the other mob at its start.
        tick(10);
        assertEquals(5, floating.position().y);
        assertTrue(floating.position().x > 5);
        assertEquals("(3.0, 5.0, 0.0)", held.position().toString());
    }

    @Test
    void eachPlayersSugarOverloadCarriesItsOwnMob() {
        ServerPlayer other = new ServerPlayer(game.level, "Alex");
        other.teleportTo(10, 0, 0);
        game.level.addFreshEntity(other);
        PowerService.grant(other, "glycokenisis");
        LivingEntity mine = mob(0, 0, 2), theirs = mob(10, 0, 2);
        assertTrue(use(player, 15, "sugar_overload"));
        assertTrue(use(other, 15, "sugar_overload"));
        for (int i = 0; i < 60; i++) {
            game.tick();
            // The first player's mob must stay below x 5 on every tick, so one carry never takes
            // the other player's mob.
            assertTrue(mine.position().x < 5);
        }
        assertEquals(List.of(-20f, -20f), List.of(mine.health, theirs.health));
    }
}
