// Stand-in for the host power mod's PowerService.
package com.awakenedmod.awakened.core;

import com.awakenedmod.awakened.core.data.PowerData;
import com.awakenedmod.awakened.core.power.Power;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;

public class PowerService {
    private static final Map<String, Supplier<Power>> POWERS = new HashMap<>();
    private static final Map<ServerPlayer, PowerData> DATA = new HashMap<>();

    public static void register(String id, Supplier<Power> factory) { POWERS.put(id, factory); }
    public static void grant(ServerPlayer player, String id) { data(player).power = POWERS.get(id).get(); }
    public static boolean activate(ServerPlayer player, String abilityId) {
        return data(player).power.abilities().stream().filter(a -> a.id().equals(abilityId)).findFirst().orElseThrow().activate(player);
    }
    public static void tick(ServerPlayer player) {
        if (data(player).power != null) data(player).power.abilities().forEach(a -> a.serverTick(player));
    }
    public static PowerData data(ServerPlayer player) { return DATA.computeIfAbsent(player, p -> new PowerData()); }
    public static void playAnimation(ServerPlayer player, String animation, boolean loop) {
        System.out.println("animation " + animation + " on " + player.name + (loop ? " looping" : ""));
    }
}
