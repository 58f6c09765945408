// Stand-in for the game's ParticleTypes.
package net.minecraft.core.particles;

public class ParticleTypes {
    public record Type(String id) {}

    public static final Type POOF = new Type("minecraft:poof");
}
