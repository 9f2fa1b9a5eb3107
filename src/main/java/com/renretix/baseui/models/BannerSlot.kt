/*
 * Enumerates banner slots, each carrying a fixed integer value from 1 to 3.
 */
package com.renretix.baseui.models

enum class BannerSlot(val value: Int) {
    LAUNCHER_BANNER(1),
    ORDER_STATUS_BANNER(2),
    BOTTOM_SHEET_BANNER(3)
}
