/*
 * Copies nineteen fields of ShopDetailShelveFlowData by name into a ShelveDetailFlowArg, so the
 * shared flow data can be handed to this module's shelve flow. The function is internal, and
 * JvmName makes Java see it in the class GroceriesSectionDetailFlowImpKt.
 */
@file:JvmName("GroceriesSectionDetailFlowImpKt")

package com.renretix.detail.views.activity.commons

import com.renretix.groceries_and_shops_commons.commons.ShopDetailShelveFlowData

@Suppress("MaxLineLength")
internal fun ShopDetailShelveFlowData.toCommonData() = ShelveDetailFlowArg(
    originTracking = originTracking,
    hidePrices = hidePrices,
    menuId = menuId,
    categoryId = categoryId,
    sectionId = sectionId,
    shopId = shopId,
    categoryIndex = categoryIndex,
    secondLayerEnabled = secondLayerEnabled,
    fromSection = fromSection,
    title = title,
    enableFreeDeliveryProgress = enableFreeDeliveryProgress,
    sectionName = sectionName,
    tags = tags,
    requiresAgeCheck = requiresAgeCheck,
    shopName = shopName,
    isDarkStore = isDarkStore,
    businessType = businessType,
    bannerUrl = bannerUrl,
    sectionImageType = sectionImageType,
)
