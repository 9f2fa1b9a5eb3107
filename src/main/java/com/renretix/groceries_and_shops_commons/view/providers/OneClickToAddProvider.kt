/*
 * Contract for a one-click-to-add component that is initialized with callbacks, bound to product
 * data and exposed as a View.
 */
package com.renretix.groceries_and_shops_commons.view.providers

import android.content.Context
import android.view.View
import com.renretix.groceries_and_shops_commons.view.providers.oneclick.GroceriesOneClickBindData
import com.renretix.groceries_and_shops_commons.view.providers.oneclick.GroceriesOneClickToAddActions

interface OneClickToAddProvider {
    /**
     * The block runs with a GroceriesOneClickToAddActions receiver, so it can register its
     * callbacks there.
     */
    fun initComponent(context: Context, block: GroceriesOneClickToAddActions.() -> Unit)
    fun bindComponent(bindData: GroceriesOneClickBindData)
    fun getView(): View
}
