// Stand-in for the game's Entity.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final Level level;
    protected Vec3 position = new Vec3(0, 0, 0), deltaMovement = new Vec3(0, 0, 0);
    public float pitch, yaw;
    protected boolean onGround;
    protected float fallDistance;
    public boolean hurtMarked;

    public Entity(Level level) { this.level = level; }

    public Level level() { return level; }
    public Vec3 position() { return position; }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 v) { deltaMovement = v; }
    public void setDeltaMovement(double x, double y, double z) { setDeltaMovement(new Vec3(x, y, z)); }
    public void push(double x, double y, double z) { deltaMovement = deltaMovement.add(x, y, z); }
    public void teleportTo(double x, double y, double z) { position = new Vec3(x, y, z); resetFallDistance(); }
    /**
     * Always a 0.6 by 1.8 box at the feet; the game sizes it from the entity type.
     */
    public AABB getBoundingBox() { return new AABB(position.x - 0.3, position.y, position.z - 0.3, position.x + 0.3, position.y + 1.8, position.z + 0.3); }
    public void resetFallDistance() { fallDistance = 0; }
    public boolean onGround() { return onGround; }
    public Vec2 getRotationVector() { return new Vec2(pitch, yaw); }
    public Vec3 getLookAngle() { return Vec3.directionFromRotation(getRotationVector()); }
    public BlockPos getOnPos() { return BlockPos.containing(position.add(0, -0.2, 0)); }
    public DamageSources damageSources() { return new DamageSources(); }
    public boolean hurt(DamageSource source, float amount) { return false; }
    /**
     * Always true here; the game's gives false once removed.
     */
    public boolean isAlive() { return true; }
}
