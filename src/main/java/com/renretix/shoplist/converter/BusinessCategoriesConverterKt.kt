/*
 * Maps business categories to cuisine item UI models, and returns an empty list when the receiver
 * is null.
 */
@file:JvmName("BusinessCategoriesConverterKt")

package com.renretix.shoplist.converter

import com.renretix.home.ui.component.cuisines.CuisineItemType
import com.renretix.home.ui.component.cuisines.CuisineItemUiModel
import com.renretix.models.models.filter.shops.BusinessCategory
import com.renretix.servicecore.internal.providers.ImageUrlProvider

fun List<BusinessCategory>?.asUiModel(
    cuisineItemType: CuisineItemType,
    imageUrlProvider: ImageUrlProvider
): List<CuisineItemUiModel> {
    return this?.map {
        val image =
            imageUrlProvider.getDHCuisines(it.image.replace(Regex("(.jpg)|(.png)"), ""))
        CuisineItemUiModel(
            it.id, it.name, image, it.index, cuisineItemType
        ).apply {
            this.businessType = it.businessType
        }
    }.orEmpty()
}
