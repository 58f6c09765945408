// Stand-in for the host power mod's StaminaResource.
package com.awakenedmod.awakened.core.stamina;

import com.awakenedmod.awakened.core.PowerService;

import net.minecraft.server.level.ServerPlayer;

public class StaminaResource {
    public static final StaminaResource INSTANCE = new StaminaResource();

    public float current(ServerPlayer player) { return PowerService.data(player).stamina; }
}
