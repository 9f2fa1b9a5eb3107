/*
 * Contract an adapter delegates to for making holders, binding possibly null items, and choosing
 * view types.
 */
package com.renretix.alchemist.core.adapters.core.viewholder

import android.view.ViewGroup
import com.renretix.alchemist.core.component.data.Component

interface ComponentViewHolderProvider<S : Component> {
    fun bind(holder: ComponentViewHolder<S>, item: S?, position: Int)
    fun create(parent: ViewGroup, viewType: Int): ComponentViewHolder<S>
    fun getViewType(item: S?, defaultViewType: Int): Int
}
