package com.renretix.qc_category_detail.entrypoint

import android.net.Uri

/**
 * The category link's parameters: the shop (vendorId; -1 when the link has none or not a number), the category
 * (categoryId; "NOT_FOUND" when none), the catalog, and the link's other parameters ("others", passed on as given).
 */
class CategoryDetailDeeplinkParser(deeplink: String?) {
    private val uri: Uri? = deeplink?.let(Uri::parse)

    fun vendorId(): Long = uri?.getQueryParameter(VENDOR_ID)?.toLongOrNull() ?: -1L

    fun categoryId(): String = uri?.getQueryParameter(CATEGORY_ID) ?: NOT_FOUND

    fun catalogId(): String? = uri?.getQueryParameter(CATALOG_ID)

    fun others(): String? = uri?.getQueryParameter(OTHERS)

    private companion object {
        const val VENDOR_ID = "vendorId"
        const val CATEGORY_ID = "categoryId"
        const val CATALOG_ID = "catalogId"
        const val OTHERS = "others"
        const val NOT_FOUND = "NOT_FOUND"
    }
}
