/*
 * Binds SwimlaneSmallCardContent to the small swimlane card layout: the title, the avatar image
 * and a horizontal row of nested components. Each nested NetworkComponent is mapped to a domain
 * Component and turned into a child UI component chosen by its component type. The child is then
 * rendered and appended to the row in list order.
 */
package com.renretix.home_bdui.view.customviews.swimlane.small

import android.view.ViewGroup

import com.renretix.baseui.extensions.load
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.entities.dtos.NetworkComponent
import com.renretix.core.backendframework.entities.mapping.NetworkComponentMapper
import com.renretix.core.backendframework.ui.view.ContentView
import com.renretix.core.backendframework.ui.view.setOrDismiss
import com.renretix.di.core.inject
import com.renretix.home_bdui.R
import com.renretix.home_bdui.databinding.SwimlaneCardSmallBinding
import com.renretix.home_bdui.services.dtos.SwimlaneSmallCardContent

internal class SwimlaneSmallCardView(container: ViewGroup, attachToRoot: Boolean = true) :
    ContentView<SwimlaneSmallCardContent, SwimlaneCardSmallBinding>(
        container = container,
        layout = R.layout.swimlane_card_small,
        attachToRoot = attachToRoot) {

    /**
     * Injected lazily and used only when building the horizontal row.
     */
    private val networkComponentMapper: NetworkComponentMapper by inject()

    private fun setupHorizontalStack(stack: List<NetworkComponent>) {
        // Clearing first keeps repeated binds from piling old children onto the row. An empty list
        // leaves the row empty.
        viewDataBinding.horizontalStack.removeAllViews()
        stack.forEach {
            val domain = networkComponentMapper.asDomainComponentAndNotify(it)
            // attachToRoot is false here, so the child's root is attached only once, by the
            // explicit addView at the end of this loop.
            val component = getComponent<Component>(it.getComponentType(), viewDataBinding.horizontalStack, false)
            val root = component.view.root
            // Rendered before it is added, so the row receives a view that is already bound.
            component.render(domain)
            viewDataBinding.horizontalStack.addView(root)
        }
    }

    override fun safeContent(content: SwimlaneSmallCardContent) {
        with(viewDataBinding) {
            cardTitle.setOrDismiss(content.title)

            avatar.load(content.avatarImage)


            setupHorizontalStack(content.horizontalStack)
        }
    }
}
