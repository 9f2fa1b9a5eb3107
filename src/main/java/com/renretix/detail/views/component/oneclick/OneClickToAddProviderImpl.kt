/*
 * Adapts the shared one-click-to-add provider interface onto a OneClickToAddView. initComponent
 * runs the caller's block on a fresh actions object, creates the view and hands it those
 * callbacks. bindComponent converts the bind data to a UI model and forwards it, and getView
 * returns that same view.
 */
package com.renretix.detail.views.component.oneclick

import android.content.Context
import android.view.View
import com.renretix.detail.utils.dsl.toUiModel
import com.renretix.groceries_and_shops_commons.view.providers.OneClickToAddProvider
import com.renretix.groceries_and_shops_commons.view.providers.oneclick.GroceriesOneClickBindData
import com.renretix.groceries_and_shops_commons.view.providers.oneclick.GroceriesOneClickToAddActions

internal class OneClickToAddProviderImpl : OneClickToAddProvider {

    /**
     * Set only by initComponent, so bindComponent or getView before it throws
     * UninitializedPropertyAccessException, and a second initComponent replaces the view.
     */
    private lateinit var oneClickToAddView: OneClickToAddView
    override fun bindComponent(bindData: GroceriesOneClickBindData) {
        val uiModel = bindData.toUiModel()
        oneClickToAddView.bindComponent(uiModel)
    }

    override fun getView(): View {
        return oneClickToAddView
    }

    override fun initComponent(context: Context, block: GroceriesOneClickToAddActions.() -> Unit) {
        val groceriesOneClickToAddActions = GroceriesOneClickToAddActions()
        groceriesOneClickToAddActions.block()

        oneClickToAddView = OneClickToAddView(context)
        oneClickToAddView.initComponent(
            onShowPeyaToastMessage = groceriesOneClickToAddActions.onShowPeyaToastMessage,
            onShowOverlay = groceriesOneClickToAddActions.onShowOverlay,
            allowOnClickCard = groceriesOneClickToAddActions.allowOnClickCard,
            onShowDialog = groceriesOneClickToAddActions.onShowDialog
        )
    }
}
