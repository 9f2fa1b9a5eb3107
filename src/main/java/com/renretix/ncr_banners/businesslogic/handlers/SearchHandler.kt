/*
 * Filters a product list by a case-insensitive substring match on product names.
 */
package com.renretix.ncr_banners.businesslogic.handlers

import com.renretix.ncr_banners.businesslogic.entities.BrandedBannerProduct

public class SearchHandler {

    fun searchByText(
        originalList: List<BrandedBannerProduct>?,
        searchText: String,
    ) : List<BrandedBannerProduct>? {
        // A null list gives null, a product without a name never matches, and an empty search text
        // matches every named product.
        return originalList?.filter { product ->
            product.name?.uppercase()?.contains(searchText.uppercase()) == true
        }
    }
}
