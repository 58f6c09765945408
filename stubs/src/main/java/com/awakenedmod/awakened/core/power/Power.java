// Stand-in for the host power mod's Power.
package com.awakenedmod.awakened.core.power;

import java.util.List;

public abstract class Power {
    private final String id;
    private final List<Ability> abilities;

    protected Power(String id, List<Ability> abilities) { this.id = id; this.abilities = abilities; }

    public String id() { return id; }
    public List<Ability> abilities() { return abilities; }
    public abstract int themeColor();
    public abstract int signatureSlot();
}
