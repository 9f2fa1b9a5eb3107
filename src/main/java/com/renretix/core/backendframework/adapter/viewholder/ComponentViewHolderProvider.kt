/*
 * A contract for view holders keyed by integer view type: getViewType picks the type, create
 * builds a holder for it, and bind fills it.
 */
package com.renretix.core.backendframework.adapter.viewholder

import android.view.ViewGroup
import com.renretix.core.backendframework.entities.domain.Component

/**
 * Provides ComponentViewHolders for specific view types.
 */
interface ComponentViewHolderProvider<S : Component> {
    fun create(parent: ViewGroup, viewType: Int): ComponentViewHolder<S>

    fun bind(holder: ComponentViewHolder<S>, item: S?, position: Int)

    fun getViewType(item: S?, defaultViewType: Int): Int
}
