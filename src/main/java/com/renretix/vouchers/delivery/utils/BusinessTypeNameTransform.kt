/*
 * Turns a business-type record into its display name, empty when the name is null.
 */
package com.renretix.vouchers.delivery.utils

import com.renretix.vouchers.domain.model.BusinessTypesDatum

private object BusinessTypeNameTransform : (BusinessTypesDatum) -> CharSequence {
    override fun invoke(it: BusinessTypesDatum): CharSequence {
        return it.name.orEmpty()
    }
}
