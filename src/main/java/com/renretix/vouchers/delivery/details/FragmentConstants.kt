package com.renretix.vouchers.delivery.details

/**
 * Tags under which the coupon details screen adds its dialogs.
 */
object FragmentConstants {
    const val TERMS_AND_CONDITIONS_TAG = "TERMS_AND_CONDITIONS_TAG"
}
