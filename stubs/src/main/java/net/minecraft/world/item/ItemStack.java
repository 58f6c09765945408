// Stand-in for the game's ItemStack.
package net.minecraft.world.item;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;

public class ItemStack {
    private final Item item;
    private int count;

    public ItemStack(Item item, int count) { this.item = item; this.count = count; }

    public boolean is(Item other) { return count > 0 && item == other; }
    public int getCount() { return count; }
    public void consume(int amount, LivingEntity entity) {
        if (!(entity instanceof ServerPlayer player && player.gameMode.isCreative())) count -= amount;
    }
}
