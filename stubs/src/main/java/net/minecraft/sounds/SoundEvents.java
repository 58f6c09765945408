// Stand-in for the game's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    /**
     * Unlike the game's, none of these is put into a registry.
     */
    public static final SoundEvent PISTON_EXTEND = of("block.piston.extend"), VILLAGER_NO = of("entity.villager.no"),
            MACE_SMASH_GROUND_HEAVY = of("item.mace.smash_ground_heavy"), GENERIC_EAT = of("entity.generic.eat"),
            RESPAWN_ANCHOR_SET_SPAWN = of("block.respawn_anchor.set_spawn"), BEACON_POWER_SELECT = of("block.beacon.power_select"),
            BEACON_DEACTIVATE = of("block.beacon.deactivate");
    public static final Holder<SoundEvent> TRIDENT_RIPTIDE_2 = Holder.direct(of("item.trident.riptide_2"));

    private static SoundEvent of(String path) { return SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("minecraft", path)); }
}
