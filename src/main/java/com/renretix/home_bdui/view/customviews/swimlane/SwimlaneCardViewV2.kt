/*
 * Binds a SwimlaneCardContent into swimlane_card_v2. Title and tag go through setOrDismiss, both
 * images go through load, and the horizontalStack list of network components becomes nested child
 * views. Each stack entry is mapped to a domain Component, given a UI component picked by its
 * type, rendered and then appended.
 */
package com.renretix.home_bdui.view.customviews.swimlane

import android.view.ViewGroup

import com.renretix.baseui.extensions.load
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.entities.dtos.NetworkComponent
import com.renretix.core.backendframework.entities.mapping.NetworkComponentMapper
import com.renretix.core.backendframework.ui.view.ContentView
import com.renretix.core.backendframework.ui.view.setOrDismiss
import com.renretix.home_bdui.R
import com.renretix.home_bdui.databinding.SwimlaneCardV2Binding
import com.renretix.home_bdui.services.dtos.SwimlaneCardContent

class SwimlaneCardViewV2(container: ViewGroup, attachToRoot: Boolean = true) : ContentView<SwimlaneCardContent, SwimlaneCardV2Binding>(
    container, R.layout.swimlane_card_v2, attachToRoot = attachToRoot) {

    private val networkComponentMapper: NetworkComponentMapper by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get()
    }


    private fun setupHorizontalStack(stack: List<NetworkComponent>) {
        viewDataBinding.apply {
            // Cleared first so that binding new content replaces the old stack instead of adding
            // to it; an empty list leaves the stack empty.
            horizontalStack.removeAllViews()
            stack.forEach {
                // The mapped Component is what gets rendered, but the type that picks the UI
                // component is read from the network entry itself.
                val component = networkComponentMapper.asDomainComponentAndNotify(it)
                val type = it.getComponentType()
                val uiComponent = getComponent<Component>(
                    type,
                    horizontalStack,
                    false
                )
                val root = uiComponent.view.root
                uiComponent.render(component)
                horizontalStack.addView(root)
            }
        }
    }

    override fun safeContent(content: SwimlaneCardContent) {
        viewDataBinding.apply {
            cardTitle.setOrDismiss(content.title)
            tag.setOrDismiss(content.tag)
            avatar.load(content.avatarImage)
            mainImage.load(content.imageUrl)
            setupHorizontalStack(content.horizontalStack)
        }
    }
}
