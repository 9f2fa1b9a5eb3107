package com.renretix.detail.businesslogic.viewmodel

import com.renretix.detail.entities.navigation.ShelveDetailNavArg
import com.renretix.detail.entities.navigation.TypeOfSection
import com.renretix.detail.views.activity.commons.ShelveDetailFlowArg

/**
 *  Convert the navigation argument into a shelve detail flow argument
 */
internal fun ShelveDetailNavArg.asFlowArg(enableProgressFreeDelivery: Boolean) = ShelveDetailFlowArg.Builder()
    .withTitle(title)
    .withShopId(shopId)
    .withBusinessType(businessType)
    .withIsDarkStore(isDarkStore)
    .withSectionId(sectionId)
    .withCategoryId(categoryId)
    .withCategoryIndex(categoryIndex)
    .withEnableFreeDelivery(enableProgressFreeDelivery)
    .withFromSection(
        when (fromSection) {
            // Every TypeOfSection value maps to an origin tag here, so adding a value makes this
            // when non-exhaustive and it will no longer compile.
            TypeOfSection.SEARCH -> "search_origin"
            TypeOfSection.SECTION -> "section_origin"
            // Category navigation is reported as the second-layer origin.
            TypeOfSection.CATEGORY -> "second_layer_origin"
        }
    )
    .withHidePrices(hidePrices)
    .withMenuId(menuId)
    .withShopName(shopName)
    .withOriginTracking(originTracking)
    .withRequiredAgeValidation(requiresAgeCheck)
    .withSecondLayerEnabled(secondLayerEnabled)
    .withSectionName(sectionName)
    .withSectionTags(tags)
    .withBannerUrl(bannerUrl)
    .withSectionImageType(sectionImageType)
    .build()
