// Stand-in for the host power mod's Vfx.
package com.awakenedmod.awakened.content.vfx;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

public class Vfx {
    public static Vec3 safeDir(Vec3 dir) { return dir.length() < 1e-4 ? new Vec3(0, 0, 1) : dir.normalize(); }
    public static Builder effect(VfxEntity.Kind kind, Vec3 pos) { return new Builder(kind, pos); }

    public static class Builder {
        private final VfxEntity.Kind kind;
        private final Vec3 pos;
        private double scale;
        private int lifetime;

        Builder(VfxEntity.Kind kind, Vec3 pos) { this.kind = kind; this.pos = pos; }

        public Builder scale(double scale) { this.scale = scale; return this; }
        public Builder color(int inner, int outer) { return this; }
        public Builder lifetime(int ticks) { lifetime = ticks; return this; }
        public Builder orient(float pitch, float yaw) { return this; }
        public void spawn(ServerLevel level) { System.out.println("vfx " + kind + " at " + pos + " scale " + scale + " lifetime " + lifetime); }
    }
}
