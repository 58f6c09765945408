// Stand-in for the host power mod's PowerData.
package com.awakenedmod.awakened.core.data;

import com.awakenedmod.awakened.core.power.Power;

public class PowerData {
    public Power power;
    public float stamina = 100;
    public int masteryPoints;

    public void setStamina(float stamina) { this.stamina = stamina; }
}
