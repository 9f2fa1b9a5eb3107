/*
 * Holds one ProductComponent built for the view type and exposes its root view to RecyclerView.
 * bind renders the item, then passes the interaction callback to the component on every call.
 */
package com.renretix.productlist.view.adapter.viewholder

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renretix.productlist.view.component.ProductComponent
import com.renretix.productlist.view.uimodels.BaseItemUiModel

internal class ComponentViewHolder(
    parent: ViewGroup,
    viewType: Int,
    private val component: ProductComponent = ProductComponent(viewType, parent, attachToRoot = false)
) :
    RecyclerView.ViewHolder(component.view.root) {

    fun bind(state: BaseItemUiModel, onInteraction: (BaseItemUiModel) -> Unit) {
        component.renderer(state)
        component.addInteraction(onInteraction)
    }

    companion object {
        fun from(parent: ViewGroup, viewType: Int): ComponentViewHolder = ComponentViewHolder(parent, viewType)
    }
}
