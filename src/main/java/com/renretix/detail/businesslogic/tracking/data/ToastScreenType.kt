/*
 * Screen types for toast tracking, where value is the tracked string.
 */
package com.renretix.detail.businesslogic.tracking.data

enum class ToastScreenType(val value: String) {
    SHOP_DETAILS("shop_details"),
}
