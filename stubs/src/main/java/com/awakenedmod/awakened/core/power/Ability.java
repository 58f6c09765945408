// Stand-in for the host power mod's Ability.
package com.awakenedmod.awakened.core.power;

import net.minecraft.server.level.ServerPlayer;

public abstract class Ability {
    private final String id;

    protected Ability(String id, float staminaCost, int unlockLevel) { this.id = id; }

    public String id() { return id; }
    public abstract boolean activate(ServerPlayer player);
    public void serverTick(ServerPlayer player) {}
}
