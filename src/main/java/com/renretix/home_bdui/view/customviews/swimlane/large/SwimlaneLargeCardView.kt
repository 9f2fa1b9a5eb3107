/*
 * Draws large swimlane card content by putting a LargeCard composable into the binding's
 * containerView. When the content has horizontalStack entries, each network component goes through
 * the same steps. It is mapped to a domain component, a UiComponent is built for its type, and
 * that component renders the mapped model. Its Android view is then embedded in a Compose Row,
 * laid out left to right from the top.
 */
package com.renretix.home_bdui.view.customviews.swimlane.large

import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.entities.dtos.NetworkComponent
import com.renretix.core.backendframework.entities.mapping.NetworkComponentMapper
import com.renretix.core.backendframework.ui.component.UiComponent
import com.renretix.core.backendframework.ui.view.ContentView
import com.renretix.di.core.inject
import com.renretix.home_bdui.R
import com.renretix.home_bdui.databinding.SwimlaneCardLargeBinding
import com.renretix.home_bdui.services.dtos.SwimlaneLargeCardContent
import com.renretix.home_bdui.ui.swimlane.LargeCard

class SwimlaneLargeCardView(
    container: ViewGroup,
    attachToRoot: Boolean = true,
) : ContentView<SwimlaneLargeCardContent, SwimlaneCardLargeBinding>(container, R.layout.swimlane_card_large, attachToRoot = attachToRoot) {

    private val networkComponentMapper: NetworkComponentMapper by inject()

    @Composable
    fun HorizontalStack(components: List<NetworkComponent>) {
        Row(
            modifier = Modifier.wrapContentSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            components.forEach {
                // This body runs again whenever the Row recomposes, so mapping, component creation
                // and rendering repeat on each pass.
                val domainComponent: Component = networkComponentMapper.asDomainComponentAndNotify(it)
                val type = it.getComponentType()
                val container: ViewGroup = viewDataBinding.containerView
                // Passing false keeps the new view out of containerView. The view must have no
                // parent when AndroidView takes it as its own child.
                val component: UiComponent<Component> = getComponent(type, container, false)
                val networkComponentView = component.view.root
                // Rendering happens before AndroidView receives the view, so the factory hands
                // over a view that is already bound.
                component.render(domainComponent)
                // The factory returns the prebuilt view instead of creating a new one.
                AndroidView(factory = { networkComponentView })
            }
        }
    }

    override fun safeContent(content: SwimlaneLargeCardContent) {
        viewDataBinding.containerView.setContent {
            LargeCard(content = content) {
                // With an empty list, LargeCard gets no row content at all.
                if (content.horizontalStack.isNotEmpty()) {
                    HorizontalStack(content.horizontalStack)
                }
            }
        }
    }
}
