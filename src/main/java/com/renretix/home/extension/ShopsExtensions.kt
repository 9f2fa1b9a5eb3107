/*
 * Builds shop data for the home screen: a swim-lane card model, an ordering of food categories,
 * and a header background choice. background reads sortedFoodCategories, which sorts the shop's
 * foodCategories through Category.compareTo, so reading background also reorders that list.
 * SHOP_EXTENSION_PATH matches the JVM class name Kotlin gives this file's top-level functions.
 */
package com.renretix.home.extension

import com.renretix.baseui.models.ImageResource
import com.renretix.home.ui.component.shop.model.ShopItemSwimLaneUiModel
import com.renretix.models.extensions.notNull
import com.renretix.models.models.filter.shops.Category
import com.renretix.models.models.shopping.Shop
import com.renretix.servicecore.internal.providers.impl.ImageUrlExtension

internal const val SHOP_EXTENSION_PATH = "com.renretix.home.extension.ShopsExtensionsKt"

/**
 * id is widened with toLong, and delivery time becomes a range string, e.g. min 20 and max 35 give
 * "20-35 min".
 */
internal fun Shop.asItemSwimLaneShop(
    backgroundImage: ImageResource,
    logoFileName: String
): ShopItemSwimLaneUiModel {
    return ShopItemSwimLaneUiModel(
        id = this.id.toLong(),
        name = this.name,
        businessTypeId = this.businessTypeId.orEmpty(),
        score = this.generalScore,
        discount = this.discount,
        deliveryTime = "${this.deliveryTimeMinMinutes}-${this.deliveryTimeMaxMinutes} min",
        logoUrl = logoFileName,
        backgroundImage = backgroundImage,
    )
}

// Orders by sorting index when both have one, otherwise by percentage; else equal.
internal fun Category.compareTo(category: Category): Int {
    return if (sortingIndex.notNull() && category.sortingIndex.notNull()) {
        // Indices 2 and 5 give a negative result, so the category with index 2 sorts first.
        sortingIndex.compareTo(category.sortingIndex)
    } else if (percentage.notNull() && category.percentage.notNull()) {
        // Reached when at least one side lacks a sorting index, so a mixed pair is ordered by
        // percentage instead.
        percentage.compareTo(category.percentage)
    } else 0
}

internal val Shop.background: BackgroundImage
    get() {
        // A non-empty header image always wins over any category imagery.
        if (!headerImage.isNullOrEmpty()) {
            return BackgroundImage.Profile(headerImage, isHeaderCustom)
        } else if (sortedFoodCategories.isNotEmpty()) {
            // Only the first category after sorting is used.
            val randomCategory = sortedFoodCategories.firstOrNull()
            val imageList = randomCategory?.foodCategory?.foodCategoryImages.orEmpty()
            if (imageList.isNotEmpty()) {
                // A random pick means two reads of background can return different images.
                val randomImage = imageList.random()
                return BackgroundImage.DHHeaderBackground(
                    _fileName = randomImage.name.orEmpty(),
                    extension = ImageUrlExtension.JPG
                )
            } else {
                // With no category images, the category's own image is used, or an empty file name
                // when that is null.
                return BackgroundImage.S3HeaderBackground(
                    _fileName = randomCategory?.foodCategory?.image ?: ""
                )
            }
        } else {
            return BackgroundImage.None
        }
    }

internal val Shop.sortedFoodCategories: List<Category>
    get() {
        // Null or empty gives a new empty list and leaves the field as it was.
        if (foodCategories.isNullOrEmpty()) return listOf()
        // Sorts the shop's own list in place.
        foodCategories.sortWith { firstCategory, secondCategory ->
            firstCategory.compareTo(secondCategory)
        }
        return foodCategories.orEmpty()
    }
