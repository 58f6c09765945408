// Stand-in for the game's BlockState.
package net.minecraft.world.level.block.state;

public enum BlockState {
    AIR, STONE;

    public boolean isAir() { return this == AIR; }
}
