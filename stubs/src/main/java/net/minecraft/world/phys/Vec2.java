// Stand-in for the game's Vec2: x is the pitch, y the yaw.
package net.minecraft.world.phys;

public class Vec2 {
    public final float x, y;

    public Vec2(float x, float y) { this.x = x; this.y = y; }
}
