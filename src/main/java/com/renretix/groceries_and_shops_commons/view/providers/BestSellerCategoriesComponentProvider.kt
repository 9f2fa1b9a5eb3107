package com.renretix.groceries_and_shops_commons.view.providers

import android.content.Context
import android.view.View

/**
 * Exposes the best seller categories component view
 * */
interface BestSellerCategoriesComponentProvider {
    /**
     * May return null; callers must handle a missing view before adding it.
     */
    fun getView(): View?
    fun getAndInitComponent(context: Context, vendorId: Long, visibilityCallback: (Boolean) -> Unit) : View?
}
