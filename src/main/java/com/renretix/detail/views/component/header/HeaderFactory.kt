/*
 * Creates header views and places them at child index 0 of a container. factory removes an
 * existing shop header from that slot, then picks a concrete header by matching both the model
 * type and the action type. Every builder registers the action before binding the model.
 * addSearchHeader replaces whatever the first child is with a SearchHeader. Top views are either
 * added to a groceries header as components or stored in the model's genericTags for the Px
 * headers.
 */
package com.renretix.detail.views.component.header

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.renretix.detail.entities.ui.header.BaseHeaderUiModel
import com.renretix.detail.entities.ui.header.groceries.GroceriesHeaderModel
import com.renretix.detail.entities.ui.header.search.SearchHeaderUiModel
import com.renretix.detail.views.component.header.groceries.GroceriesHeaderAction
import com.renretix.detail.views.component.header.groceries.TabedShopHeader
import com.renretix.detail.views.component.header.px.extendedlayout.PxLocalSearchHeaderModel
import com.renretix.detail.views.component.header.px.extendedlayout.PxShopLocalSearchHeader
import com.renretix.detail.views.component.header.px.shelves.PxHeaderModel
import com.renretix.detail.views.component.header.px.shelves.PxShopHeader
import com.renretix.detail.views.component.header.search.SearchHeader
import com.renretix.detail.views.component.header.search.SearchHeaderAction

object HeaderFactory {

    /**
     * The slot that every header occupies in its container.
     */
    private const val FIRST_CHILD = 0

    fun addSearchHeader(
        container: ViewGroup,
        model: SearchHeaderUiModel,
        action: SearchHeaderAction
    ): SearchHeader {
        val context = container.context

        // Removes the first child whatever its type, unlike factory, which removes it only when it
        // is a shop header.
        container.removeViewAt(FIRST_CHILD)

        return SearchHeader(context).apply {
            addOnAction(action)
            bind(model)
            container.addView(this, FIRST_CHILD)
        }

    }

    fun factory(
        container: CoordinatorLayout,
        model: BaseHeaderUiModel,
        action: HeaderAction,
        topViews: List<View> = emptyList()
    ) {
        val context = container.context
        // Only a shop header at index 0 is replaced. Any other first child is kept and moves to
        // index 1 when the new header is inserted.
        if (container.getChildAt(FIRST_CHILD) is BaseShopHeader<*, *, *> || container.getChildAt(FIRST_CHILD) is BasicShopHeader<*, *, *>) {
            container.removeViewAt(FIRST_CHILD)
        }
        // When getHeader gives null for an unmatched model and action pair, no view is added.
        getHeader(context, model, action, topViews)?.let { container.addView(it, FIRST_CHILD) }
    }

    private fun getHeader(
        context: Context,
        model: BaseHeaderUiModel,
        action: HeaderAction,
        topViews: List<View>
    ): View? = when {
        // Cases are checked in order and the first match wins. All three header types require a
        // GroceriesHeaderAction, and any other pair gives null.
        model is GroceriesHeaderModel && action is GroceriesHeaderAction -> {
            getGroceriesHeader(context, model, action).apply {
                topViews.forEach { addTopHeaderInfoComponent(it) }
            }
        }
        model is PxHeaderModel && action is GroceriesHeaderAction -> {
            // Drops tags that are already attached to a parent view, then appends topViews, so the
            // model holds only detached views plus the new ones before binding.
            model.genericTags.removeAll { it.parent != null }
            model.genericTags.addAll(topViews)
            getPxHeader(context, model, action)
        }
        model is PxLocalSearchHeaderModel && action is GroceriesHeaderAction -> {
            model.genericTags.removeAll { it.parent != null }
            model.genericTags.addAll(topViews)
            getPxLocalSearchHeader(context, model, action)
        }
        else -> null
    }

    /**
     * Registers the action before bind, so it is already present when bind runs.
     */
    private fun getGroceriesHeader(
        context: Context,
        model: GroceriesHeaderModel,
        action: GroceriesHeaderAction,
    ) = TabedShopHeader(context).apply {
        this.addOnAction(action)
        this.bind(model)
    }

    private fun getPxHeader(
        context: Context,
        model: PxHeaderModel,
        action: GroceriesHeaderAction
    ): PxShopHeader = PxShopHeader(context).apply {
        this.addOnAction(action)
        this.bind(model)
    }

    private fun getPxLocalSearchHeader(
        context: Context,
        model: PxLocalSearchHeaderModel,
        action: GroceriesHeaderAction
    ): PxShopLocalSearchHeader = PxShopLocalSearchHeader(context).apply {
        this.addOnAction(action)
        this.bind(model)
    }

}
