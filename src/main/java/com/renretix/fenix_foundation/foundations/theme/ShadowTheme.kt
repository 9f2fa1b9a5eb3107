/*
 * Declares six Shadow slots, low, medium and high plus an Up counterpart of each, which every
 * concrete theme must supply.
 */
package com.renretix.fenix_foundation.foundations.theme

import com.renretix.fenix_foundation.foundations.primitives.Shadow

public abstract class ShadowTheme {
    public abstract val shadowLow: Shadow
    public abstract val shadowMedium: Shadow
    public abstract val shadowHigh: Shadow
    public abstract val shadowLowUp: Shadow
    public abstract val shadowMediumUp: Shadow
    public abstract val shadowHighUp: Shadow
}
