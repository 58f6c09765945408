// Stand-in for the game itself: loads the mods as NeoForge would, makes a flat world and takes typed commands.
package net.minecraft.client.main;

import com.awakenedmod.awakened.core.PowerService;
import com.awakenedmod.awakened.core.stamina.StaminaResource;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.User;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class Main {
    public final ServerLevel level = new ServerLevel();
    public final ServerPlayer player;

    /**
     * Unlike the game's Main, which only launches the client, this builds a whole session: the
     * client user, mods loaded for the client side, and one player with 16 sugar in each hand and
     * the glycokenisis power.
     */
    public Main(String name) throws Exception {
        Minecraft.getInstance().user = new User(name);
        MobEffects.HUNGER.value(); // the game's own effects go into the registry first
        ModLoader.load(Dist.CLIENT);
        player = new ServerPlayer(level, name);
        level.addFreshEntity(player);
        for (InteractionHand hand : InteractionHand.values()) player.setItemInHand(hand, new ItemStack(Items.SUGAR, 16));
        PowerService.grant(player, "glycokenisis");
    }

    // One server tick: the level, then each player's power, then ServerTickEvent.Post.
    public void tick() {
        level.tick();
        for (Entity e : List.copyOf(level.entities)) if (e instanceof ServerPlayer p) PowerService.tick(p);
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Post());
    }

    /**
     * The game has no such command loop; a bad command or argument throws, and main prints the
     * usage line instead of this state dump.
     */
    void run(String[] a) {
        switch (a[0]) {
            case "food" -> player.getFoodData().setFoodLevel(Integer.parseInt(a[1]));
            case "creative" -> player.gameMode.setCreative(a[1].equals("on"));
            case "look" -> { player.yaw = Float.parseFloat(a[1]); player.pitch = Float.parseFloat(a[2]); }
            case "spawn" -> {
                LivingEntity mob = new LivingEntity(level);
                mob.teleportTo(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
                level.addFreshEntity(mob);
            }
            case "use" -> System.out.println(PowerService.activate(player, a[1]));
            case "eat" -> NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, a[1].equals("off") ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND));
            case "effect" -> player.addEffect(new MobEffectInstance(Holder.direct(Objects.requireNonNull(BuiltInRegistries.MOB_EFFECT.get(ResourceLocation.parse(a[1])))),
                    Integer.parseInt(a[2]), 0, false, true, true));
            case "tick" -> { for (int i = Integer.parseInt(a[1]); i > 0; i--) tick(); }
            case "config" -> ModLoader.MODS.values().forEach(c -> c.getExtensionPoint(IConfigScreenFactory.class).ifPresent(f -> f.createScreen(c, null)));
            default -> throw new IllegalArgumentException();
        }
        System.out.println(player.name + " at " + player.position() + " velocity " + player.getDeltaMovement() + " food " + player.getFoodData().getFoodLevel()
                + " saturation " + player.getFoodData().getSaturationLevel() + " health " + player.health + " stamina " + StaminaResource.INSTANCE.current(player)
                + " sugar " + player.getItemInHand(InteractionHand.MAIN_HAND).getCount() + "/" + player.getItemInHand(InteractionHand.OFF_HAND).getCount());
        player.activeEffects.forEach((effect, i) -> System.out.println("  effect " + BuiltInRegistries.MOB_EFFECT.getKey(effect)
                + " amplifier " + i.getAmplifier() + " ticks " + i.getDuration()));
        for (Entity e : level.entities) if (e != player && e instanceof LivingEntity mob) System.out.println("  mob at " + mob.position() + " health " + mob.health);
    }

    public static void main(String[] args) throws Exception {
        // args[0] is taken as the player name, where the game reads a --username option.
        Main game = new Main(args.length > 0 ? args[0] : "Dev");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                game.run(line.trim().split("\\s+"));
            } catch (RuntimeException e) {
                System.out.println("commands: food N, creative on|off, look YAW PITCH, spawn X Y Z, use ABILITY_ID, eat main|off, effect ID TICKS, tick N, config");
            }
        }
    }
}
