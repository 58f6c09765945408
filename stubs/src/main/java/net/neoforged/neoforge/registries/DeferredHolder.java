// Stand-in for NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Holder<R> {
    final ResourceLocation id;
    R value;

    DeferredHolder(ResourceLocation id) { this.id = id; }

    @Override public R value() {
        if (value == null) throw new IllegalStateException("Registry entry not present: " + id);
        return value;
    }
}
