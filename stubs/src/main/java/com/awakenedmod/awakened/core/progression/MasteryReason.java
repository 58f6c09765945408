// Stand-in for the host power mod's MasteryReason.
package com.awakenedmod.awakened.core.progression;

public enum MasteryReason { HIT }
