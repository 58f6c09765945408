// Stand-in for the game's ServerLevel: a flat world, stone below y 0 and air from y 0 up.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class ServerLevel extends Level {
    public final List<Entity> entities = new ArrayList<>();

    public void addFreshEntity(Entity entity) { entities.add(entity); }
    public BlockState getBlockState(BlockPos pos) { return pos.y() < 0 ? BlockState.STONE : BlockState.AIR; }
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> e.getBoundingBox().intersects(box) && filter.test(e)).toList();
    }
    public void tick() {
        // Only living entities tick here; the game ticks every entity.
        for (Entity entity : List.copyOf(entities)) if (entity instanceof LivingEntity living) living.tick();
    }
}
