/*
 * Defines the glycokenisis power from five abilities, with a white theme and signature slot 0. It
 * also holds a handler that lets a player eat sugar by right-clicking it, which restores food and
 * saturation.
 */
package me.stella.the_awakening_glycokinesis.powers;

import com.awakenedmod.awakened.core.Fx;
import com.awakenedmod.awakened.core.power.Power;

import java.util.List;

import me.stella.the_awakening_glycokinesis.abilities.CookieCrumblesAbility;
import me.stella.the_awakening_glycokinesis.abilities.SugarCrashAbility;
import me.stella.the_awakening_glycokinesis.abilities.SugarMonsterAbility;
import me.stella.the_awakening_glycokinesis.abilities.SugarOverloadAbility;
import me.stella.the_awakening_glycokinesis.abilities.SugarRushAbility;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

public class GlycokenisisPower extends Power {
    public static final String ID = "glycokenisis";

    public GlycokenisisPower() {
        // Each ability goes to the base Power constructor, together with the ID, as an anonymous
        // subclass instance in this order.
        super(ID, List.of(new SugarRushAbility(){}, new CookieCrumblesAbility(){}, new SugarCrashAbility(){}, new SugarOverloadAbility(){}, new SugarMonsterAbility(){}));
    }

    @Override
    public int themeColor() {
        return 0xFFFFFFFF; //white.
    }

    @Override
    public int signatureSlot() {
        return 0;
    }

    /**
     * The subscriber annotation registers the static handler method automatically; there is no
     * side check, so the handler runs on whichever side posts the event.
     */
    @EventBusSubscriber(modid = "the_awakening_glycokenisis")
    public static class PlayerInteractHandler {
        @SubscribeEvent
        public static void onPlayerInteract(PlayerInteractEvent.RightClickItem event) {
            // Eating sugar from the main hand restores a little food and saturation
            if (event.getItemStack().is(Items.SUGAR)) {
                Player player = event.getEntity();
                Vec3 pos = event.getEntity().position();
                Level level = event.getLevel();
                // Off-hand clicks and a full food level of 20 are ignored; for example, food 18
                // and saturation 3 become 19 and 5.
                if(event.getHand() == InteractionHand.MAIN_HAND && player.getFoodData().getFoodLevel() != 20) {
                    player.getFoodData().setFoodLevel(player.getFoodData().getFoodLevel() + 1);
                    player.getFoodData().setSaturation(player.getFoodData().getSaturationLevel() + 2);
                    Fx.sound(
                            level,
                            pos,
                            SoundEvents.GENERIC_EAT,
                            SoundSource.PLAYERS,
                            1.0f,
                            1.0f
                    );
                    // Shrinks the held stack by one after the sound plays; in creative mode the
                    // stack stays unchanged.
                    event.getItemStack().consume(1, player);
                }
            }
        }
    }
}
