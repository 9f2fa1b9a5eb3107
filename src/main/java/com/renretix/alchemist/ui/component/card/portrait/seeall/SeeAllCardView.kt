/*
 * Renders a see-all card. bind makes the whole frame clickable, and renderContent fills the title
 * and subtitle containers with the injected renderer. The base view reads the content as the type
 * named by dataSource before it calls renderContent.
 */
package com.renretix.alchemist.ui.component.card.portrait.seeall

import android.view.ViewGroup
import com.renretix.alchemist.R
import com.renretix.alchemist.core.renderer.ViewGroupRenderer
import com.renretix.alchemist.databinding.AlchemistSeeAllCardViewBinding
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import kotlin.reflect.KClass
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.ContentView

internal class SeeAllCardView(container: ViewGroup, attachToRoot: Boolean = false) : ContentView<SeeAllCardContent, AlchemistSeeAllCardViewBinding>(
    container = container,
    layoutId = R.layout.alchemist_see_all_card_view,
    attachToRoot = attachToRoot
), PeyaKoinComponent {
    /**
     * Tells the base view which type to read the component's content as before calling
     * renderContent.
     */
    override val dataSource: KClass<SeeAllCardContent> = SeeAllCardContent::class
    /**
     * Provided by the inject delegate from the DI component this view implements.
     */
    private val viewRenderer: ViewGroupRenderer by inject()

    override fun bind(component: ComponentData) {
        super.bind(component)

        layout {
            // The listener captures the component from this bind call. A later bind replaces the
            // listener, so a click always reports the latest data.
            clickableFrame.setOnClickListener { click(component) }
        }
    }

    override fun renderContent(content: SeeAllCardContent) {
        super.renderContent(content)

        layout {
            // Both containers are cleared before rendering,
            // so repeated renders do not add to them.
            titleContainer.removeAllViews()
            subtitleContainer.removeAllViews()

            // A null title or subtitle leaves its container empty because the container was
            // cleared just above.
            content.title?.let {
                viewRenderer.render(it, titleContainer)
            }

            content.subtitle?.let {
                viewRenderer.render(it, subtitleContainer)
            }
        }
    }

}
