/*
 * Classifies a Shop as food when its business type id equals the RESTAURANT or COFFEE value;
 * visible only in this file.
 */
@file:JvmName("DeliveryInfoViewModelKt")

package com.renretix.dx.businesslogic.viewmodels

import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.utils.BusinessType

private fun Shop.isFood(): Boolean {
    return BusinessType.RESTAURANT.value == businessTypeId ||
            BusinessType.COFFEE.value == businessTypeId
}
