package com.renretix.vouchers.delivery.utils

import q32.CouponSelector

/**
 * Passes the selector name through unchanged.
 */
private object SelectorNameTransform : (CouponSelector) -> CharSequence {
    override fun invoke(it: CouponSelector): CharSequence {
        return it.name
    }
}
