// Stand-in for the game's DamageSources.
package net.minecraft.world.damagesource;

public class DamageSources {
    public DamageSource generic() { return new DamageSource(DamageTypes.GENERIC, null); }
    public DamageSource fall() { return new DamageSource(DamageTypes.FALL, null); }
}
