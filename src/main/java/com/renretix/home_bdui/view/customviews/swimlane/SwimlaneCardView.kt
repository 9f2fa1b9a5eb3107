package com.renretix.home_bdui.view.customviews.swimlane

import android.view.ViewGroup

import com.renretix.baseui.extensions.load
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.entities.dtos.NetworkComponent
import com.renretix.core.backendframework.entities.mapping.NetworkComponentMapper
import com.renretix.core.backendframework.ui.view.ContentView
import com.renretix.core.backendframework.ui.view.setOrDismiss
import com.renretix.home_bdui.R
import com.renretix.home_bdui.databinding.SwimlaneCardBinding
import com.renretix.home_bdui.services.dtos.SwimlaneCardContent

class SwimlaneCardView @JvmOverloads constructor(
        container: ViewGroup,
        attachToRoot: Boolean = true
): ContentView<SwimlaneCardContent, SwimlaneCardBinding>(container, R.layout.swimlane_card, attachToRoot = attachToRoot) {

    /**
     * Each network entry is mapped to a domain model and inflated by its component type without
     * attaching. The view is added only after rendering, in list order. Existing children are
     * removed first, so binding again replaces the previous entries.
     */
    private fun setupHorizontalStack(stack: List<NetworkComponent>) {
        viewDataBinding.horizontalStack.removeAllViews()
        stack.forEach { networkModel ->
            val domainModel = getKoin().get<NetworkComponentMapper>().asDomainComponent(networkModel)
            val type = networkModel.getComponentType()
            val component = getComponent<Component>(type, viewDataBinding.horizontalStack, false)
            val view = component.view.root
            component.render(domainModel)
            viewDataBinding.horizontalStack.addView(view)
        }
    }

    override fun safeContent(content: SwimlaneCardContent) {
        with(viewDataBinding) {
            // Title and tag are hidden when absent instead of showing empty text.
            cardTitle.setOrDismiss(content.title)
            tag.setOrDismiss(content.tag)
            avatar.load(content.avatarImage)
            mainImage.load(content.imageUrl)
            setupHorizontalStack(content.horizontalStack)
        }
    }
}
