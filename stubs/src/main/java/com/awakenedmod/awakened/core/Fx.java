// Stand-in for the host power mod's Fx.
package com.awakenedmod.awakened.core;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class Fx {
    public static void sound(Level level, Vec3 pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        System.out.println("sound " + sound.location() + " at " + pos + " volume " + volume + " pitch " + pitch);
    }
    public static void screenShake(ServerLevel level, Vec3 pos, int strength, int ticks, int color, boolean flash) {
        System.out.println("screen shake at " + pos + " strength " + strength + " ticks " + ticks);
    }
    public static void groundShockwave(ServerLevel level, Vec3 pos, double radius, double speed, int ticks, boolean ring, int color) {
        System.out.println("shockwave at " + pos + " radius " + radius);
    }
    public static void disk(ServerLevel level, ParticleTypes.Type particle, Vec3 pos, int radius) {
        System.out.println("particles " + particle.id() + " at " + pos);
    }
    public static void blockSpall(ServerLevel level, Vec3 pos, BlockState block, int count) {
        System.out.println("block spall " + block + " at " + pos);
    }
}
