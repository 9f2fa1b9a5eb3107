package com.renretix.alchemist.ui.component.card.portrait.seeall

import android.view.ViewGroup
import com.renretix.R
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.ContentView
import databinding.LayoutSeeAllCardViewBinding
import di.IsolatedKoinComponent
import di.inject
import renderer.TextComponentRenderer

internal class SeeAllCardView(container: ViewGroup) : ContentView<SeeAllCardContent, LayoutSeeAllCardViewBinding>(
    container = container,
    layoutId = R.layout.alchemist_see_all_card_view,
    attachToRoot = false
), IsolatedKoinComponent {
    /**
     * Tells the base view which type to read the component's content as before calling
     * safeContent.
     */
    override val dataSource = SeeAllCardContent::class
    private val viewRenderer: TextComponentRenderer by inject()

    override fun renderer(component: ComponentData) {
        super.renderer(component)

        layout {
            // Rebinding replaces the previous listener, so the click always carries the latest
            // component.
            cardContainer.setOnClickListener { click(component) }
        }
    }

    override fun safeContent(content: SeeAllCardContent) {
        super.safeContent(content)

        layout {
            // Only the title container is cleared before rendering; the subtitle container is not,
            // so repeated renders add to it.
            titleContainer.removeAllViews()

            content.title?.let {
                viewRenderer.render(it, titleContainer)
            }

            content.subtitle?.let {
                viewRenderer.render(it, subtitleContainer)
            }
        }
    }

}
