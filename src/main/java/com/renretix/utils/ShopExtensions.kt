/*
 * Marks a shop as food when its business type is restaurant or coffee.
 */
@file:JvmName("ShopExtensions")

package com.renretix.utils

import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.utils.BusinessType

fun Shop.isFood() = BusinessType.RESTAURANT.value == this.businessTypeId || BusinessType.COFFEE.value == this.businessTypeId
