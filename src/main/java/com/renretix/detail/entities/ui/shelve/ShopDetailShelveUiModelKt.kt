/*
 * Turns a ShelveDetailFlowArg into a ShopDetailShelveUiModel. It maps the origin string to a
 * TypeOfDetailShelve and nests the section fields into a SimpleMenuSection. The JVM class name is
 * fixed for Java callers.
 */
@file:JvmName("ShopDetailShelveUiModelKt")

package com.renretix.detail.entities.ui.shelve

import com.renretix.detail.entities.domain.SimpleMenuSection
import com.renretix.detail.entities.vo.TypeOfDetailShelve
import com.renretix.detail.views.activity.commons.ShelveDetailFlowArg

internal fun ShelveDetailFlowArg.asUiModel(): ShopDetailShelveUiModel {
    // Matching is exact and case-sensitive, so "SEARCH_ORIGIN" falls to NONE;
    // "second_layer_origin" becomes CATEGORY, making fromCategory() true.
    val fromSection = when (fromSection) {
        "section_origin" -> TypeOfDetailShelve.SECTION
        "second_layer_origin" -> TypeOfDetailShelve.CATEGORY
        "search_origin" -> TypeOfDetailShelve.SEARCH
        else -> TypeOfDetailShelve.NONE
    }

    // sectionId fills both the nested SimpleMenuSection and the top-level field, so the two start
    // equal.
    return ShopDetailShelveUiModel(
        simpleMenuSection = SimpleMenuSection(
            sectionId = sectionId,
            name = sectionName,
            tags = tags,
            requiresAgeCheck = requiresAgeCheck
        ),
        originTracking = originTracking,
        hidePrices = hidePrices,
        businessType = businessType,
        isDarkstore = isDarkStore,
        menuId = menuId,
        categoryId = categoryId,
        categoryIndex = categoryIndex,
        sectionId = sectionId,
        shopId = shopId,
        secondLayerEnabled = secondLayerEnabled,
        fromSection = fromSection,
        title = title,
        enableFreeDeliveryProgress = enableFreeDeliveryProgress,
        shopName = shopName,
        bannerUrl = bannerUrl,
        sectionImageType = sectionImageType,
    )
}
