// Stand-in for the game's Registry.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final Map<ResourceLocation, T> values = new LinkedHashMap<>();

    /**
     * Duplicate ids overwrite here; the game's registry rejects them.
     */
    public T register(ResourceLocation id, T value) { values.put(id, value); return value; }
    public T get(ResourceLocation id) { return values.get(id); }
    public ResourceLocation getKey(T value) {
        return values.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }
}
