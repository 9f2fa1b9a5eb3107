/*
 * Renders a portrait card from a PortraitCardContent held in the component data. In bind, the base
 * class is called first and leads to renderContent, which empties every slot container and then
 * fills each slot whose content is non-null. The image slot goes through the injected
 * ComponentViewGroupRenderer and the other slots through the ViewGroupRenderer. Afterwards bind
 * fills the tags container from the whole component and wires the card click to that same
 * component, so tags and click are set up after the slots on every bind.
 */
package com.renretix.alchemist.ui.component.card.portrait.new_

import android.view.ViewGroup
import com.renretix.alchemist.R
import com.renretix.alchemist.core.renderer.ComponentViewGroupRenderer
import com.renretix.alchemist.core.renderer.ViewGroupRenderer
import com.renretix.alchemist.databinding.AlchemistNewPortraitCardViewBinding
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.core.utils.DimenParams
import com.renretix.alchemist.ui.component.card.portrait.PortraitCardContent
import com.renretix.alchemist.ui.view.rendererContainers
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import kotlin.reflect.KClass

internal class NewPortraitCardView(container: ViewGroup, attachToRoot: Boolean = false) :
    ContentView<PortraitCardContent, AlchemistNewPortraitCardViewBinding>(
    container = container,
    layoutId = R.layout.alchemist_new_portrait_card_view,
    attachToRoot = attachToRoot
), PeyaKoinComponent {

    private val viewRenderer: ViewGroupRenderer by inject()
    private val componentViewRenderer: ComponentViewGroupRenderer by inject()

    override val dataSource: KClass<PortraitCardContent> get() = PortraitCardContent::class

    override fun bind(component: ComponentData) {
        // The base bind runs first; it passes the content on to renderContent.
        super.bind(component)
        layout {
            // Tags are rendered from the full component rather than the extracted content, with a
            // top inset of DimenParams.ONE and an end inset of DimenParams.FOUR.
            tagsContainer.rendererContainers(
                component = component,
            ) {
                configure {
                    top(DimenParams.ONE.dimen)
                    end(DimenParams.FOUR.dimen)
                }
            }

            // The click listener is set here rather than in renderContent, so it always captures the
            // component handed to this call.
            cardContainer.setOnClickListener { click(component) }
        }
    }

    override fun renderContent(content: PortraitCardContent) {
        super.renderContent(content)

        layout {
            // Emptying each slot first stops a second bind from stacking new views beside old
            // ones. A slot whose content is now null stays empty rather than showing stale views.
            imageContainer.removeAllViews()
            priceContainer.removeAllViews()
            beforePriceContainer.removeAllViews()
            titleContainer.removeAllViews()
            weightContainer.removeAllViews()
            pumContainer.removeAllViews()

            renderSlots(this, content)
        }
    }

    private fun renderSlots(
        binding: AlchemistNewPortraitCardViewBinding,
        content: PortraitCardContent
    ) {
        content.image?.let { imageContent ->
            componentViewRenderer.render(imageContent, binding.imageContainer)
        }

        content.price?.let { priceContent ->
            viewRenderer.render(priceContent, binding.priceContainer)
        }

        // Only this slot changes visibility. It is shown when a before-discount price exists and
        // set gone otherwise, so it takes no space. The other slots keep the visibility the layout
        // gives them, even when empty.
        content.priceBeforeDiscount?.let { beforePriceContent ->
            binding.beforePriceContainer.setVisible()
            viewRenderer.render(beforePriceContent, binding.beforePriceContainer)
        } ?: binding.beforePriceContainer.setGone()

        content.title?.let { titleContent ->
            viewRenderer.render(titleContent, binding.titleContainer)
        }

        content.weight?.let { weightContent ->
            viewRenderer.render(weightContent, binding.weightContainer)
        }

        content.pum?.let { pumContentContent ->
            viewRenderer.render(pumContentContent, binding.pumContainer)
        }
    }
}
