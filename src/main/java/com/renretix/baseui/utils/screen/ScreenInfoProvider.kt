package com.renretix.baseui.utils.screen

/**
 * Provides information about the device screen.
 */
interface ScreenInfoProvider {

    /**
     * Returns the diagonal size of the screen in inches,
     * calculated based on the screen resolution and pixel density (DPI).
     *
     * @return Screen diagonal size in inches as a [Double].
     */
    val displaySizeInches: Double
}
