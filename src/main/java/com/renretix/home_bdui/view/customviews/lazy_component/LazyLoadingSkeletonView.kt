/*
 * Shows the lazy_loading_skeleton layout as a placeholder for any Content, binding no data from
 * it.
 */
package com.renretix.home_bdui.view.customviews.lazy_component

import android.view.ViewGroup

import com.renretix.core.backendframework.entities.domain.Content
import com.renretix.core.backendframework.ui.view.ContentView
import com.renretix.home_bdui.R
import com.renretix.home_bdui.databinding.LazyLoadingSkeletonBinding

class LazyLoadingSkeletonView(container: ViewGroup, attachToRoot: Boolean = true) : ContentView<Content, LazyLoadingSkeletonBinding>(container,
        R.layout.lazy_loading_skeleton, attachToRoot = attachToRoot) {
    /**
     * Left empty because the skeleton layout is static and reads nothing from the content.
     */
    override fun safeContent(content: Content) {}
}
