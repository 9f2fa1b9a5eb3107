/*
 * Maps a Vertical to its name for use as a text label.
 */
package com.renretix.vouchers.delivery.utils

import com.renretix.vouchers.domain.model.v2.Vertical

private object SelectorNameTransform : (Vertical) -> CharSequence {
    override fun invoke(it: Vertical): CharSequence {
        return it.name
    }
}
