/*
 * Treats a container as a child of the root container only when it is a
 * NestedScrollingRecyclerView.
 */
package com.renretix.home_bdui.global

import android.view.ViewGroup
import com.renretix.baseui.components.recyclerview.NestedScrollingRecyclerView

object DesignHelper {
    fun isChildOfRootContainer(container: ViewGroup) = container is NestedScrollingRecyclerView
}
