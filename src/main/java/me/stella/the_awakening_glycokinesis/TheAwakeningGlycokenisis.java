/*
 * Hooks the mod into the loader and runs delayed server work. The constructor registers the mod's
 * effects and sounds on the mod event bus, registers the power factory under GlycokenisisPower.ID
 * with PowerService, and listens for the end of each server tick. queueServerWork stores a task
 * with a tick count. Every end-of-tick pass counts each entry down by one and runs those that
 * reach zero, so a task queued with 3 runs at the end of the third server tick after it was
 * queued.
 */
package me.stella.the_awakening_glycokinesis;

import com.awakenedmod.awakened.core.PowerService;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import me.stella.the_awakening_glycokinesis.effects.MobEffects;
import me.stella.the_awakening_glycokinesis.powers.GlycokenisisPower;
import me.stella.the_awakening_glycokinesis.sounds.TheAwakeningGlycokinesisSounds;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(TheAwakeningGlycokenisis.MODID)
public class TheAwakeningGlycokenisis {
    public static final String MODID = "the_awakening_glycokenisis";
    public static final Logger LOGGER = LoggerFactory.getLogger(MODID);

    private static final ConcurrentLinkedQueue<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

    public TheAwakeningGlycokenisis(IEventBus modEventBus) {
        MobEffects.register(modEventBus);
        TheAwakeningGlycokinesisSounds.register(modEventBus);
        PowerService.register(GlycokenisisPower.ID, GlycokenisisPower::new);
        NeoForge.EVENT_BUS.addListener(ServerTickEvent.Post.class, TheAwakeningGlycokenisis::tick);
    }

    /**
     * Runs work at the end of the ticks-th server tick from now.
     */
    public static void queueServerWork(int ticks, Runnable work) {
        workQueue.add(new AbstractMap.SimpleEntry<>(work, ticks));
    }

    private static void tick(ServerTickEvent.Post event) {
        List<AbstractMap.SimpleEntry<Runnable, Integer>> due = new ArrayList<>();
        workQueue.forEach(work -> {
            work.setValue(work.getValue() - 1);
            // A count queued at 0 or below is due on the very next tick.
            if (work.getValue() <= 0) due.add(work);
        });
        // Removed before running, so work that queues more work keeps the new entries.
        workQueue.removeAll(due);
        due.forEach(work -> work.getKey().run());
    }
}
