/*
 * Picks a header image URL for a shop from its own header image, or otherwise from its top-sorted
 * food category, using the image URL provider that Koin injects. Each path builds the URL through
 * that provider, and the result is an empty string when no source exists or any exception is
 * thrown.
 */
package com.renretix.shopdetail.header

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.extensions.empty
import com.renretix.models.models.filter.shops.Category
import com.renretix.models.models.shopping.Shop
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import com.renretix.servicecore.internal.providers.impl.ImageUrlExtension
import org.koin.core.component.inject
import java.util.Random

@Deprecated("required refactor and move to detail module")
class ShopHeaderHelper : PeyaKoinComponent {
    private val imageUrlProvider: ImageUrlProvider by inject()
    fun getHeaderImage(shop: Shop): String {
        var msg = String.empty()
        try {
            if (!shop.headerImage.isNullOrEmpty()) {
                msg = imageUrlProvider.getProfileHeaders(shop.headerImage)
            } else {
                val foodCategories = shop.foodCategories
                if (!foodCategories.isNullOrEmpty()) {
                    // sortWith reorders the shop's own list in place, so callers that later read
                    // foodCategories see this order.
                    foodCategories.sortWith { o1, o2 -> compareCategories(o1, o2) }
                    val firstOrNull = foodCategories.first()
                    val foodCategoryImages = firstOrNull.foodCategory.foodCategoryImages
                    msg = if (!foodCategoryImages.isNullOrEmpty()) {
                        // Shuffling with a Random seeded by nanoTime and taking the first item
                        // picks one image at random, so repeated calls may return different URLs.
                        val firstOrNull = foodCategoryImages.shuffled(Random(System.nanoTime())).first()
                        val name = firstOrNull.name
                        imageUrlProvider.getDHHeaderBackground(name, ImageUrlExtension.JPG)
                    } else {
                        val image = firstOrNull.foodCategory.image
                        imageUrlProvider.getS3HeaderBackground(image)
                    }
                }
            }
        } catch (ex: Exception) {
            msg = String.empty()
        }
        return msg
    }

    /**
     * Compares by sortingIndex when both are non-null, otherwise by percentage when both are
     * non-null, otherwise treats the two as equal; for example, indices 2 and 1 put the second
     * category first whatever the percentages are.
     */
    private fun compareCategories(category1: Category, category2: Category): Int {
        val s1 = category1.sortingIndex
        val s2 = category2.sortingIndex
        val p1 = category1.percentage
        val p2 = category2.percentage
        return when {
            s1 != null && s2 != null -> s1.compareTo(s2)
            p1 != null && p2 != null -> p1.compareTo(p2)
            else -> 0
        }
    }
}
