package com.renretix.alchemist.ui.component.card.portrait.new_

import android.view.ViewGroup
import com.renretix.R
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.core.utils.DimenParams
import com.renretix.alchemist.ui.component.card.portrait.PortraitCardContent
import com.renretix.alchemist.ui.view.rendererContainers
import com.renretix.baseui.extensions.hide
import com.renretix.baseui.extensions.show
import databinding.PortraitCardBinding
import di.AlchemistKoinComponent
import di.inject
import renderer.ComponentRenderer
import renderer.TextComponentRenderer
import kotlin.reflect.KClass

internal class NewPortraitCardView(container: ViewGroup) :
    ContentView<PortraitCardBinding, PortraitCardContent>(
    container = container,
    layout = R.layout.alchemist_new_portrait_card_view,
    attachToRoot = false
), AlchemistKoinComponent {

    private val viewRenderer: TextComponentRenderer by inject()
    private val componentViewRenderer: ComponentRenderer by inject()

    override fun getDataSource(): KClass<PortraitCardContent> = PortraitCardContent::class

    override fun renderer(component: ComponentData) {
        // The base renderer runs first; it is expected to pass the content on to safeContent.
        super.renderer(component)
        layout {
            // Each tag gets a margin of DimenParams.ONE on top and DimenParams.FOUR at the end.
            tagsContainer.rendererContainers(
                component = component,
            ) {
                margin {
                    top(DimenParams.ONE.dimen)
                    end(DimenParams.FOUR.dimen)
                }
            }

            // The click listener is set here rather than in safeContent, so it always captures the
            // component handed to this call.
            card.setOnClickListener { click(component) }
        }
    }

    override fun safeContent(content: PortraitCardContent) {
        super.safeContent(content)

        layout {
            // Cleared first because this view may be bound again with new content; without it each
            // bind would append a second child next to the old one.
            imageContainer.removeAllViews()
            priceContainer.removeAllViews()
            beforePriceContainer.removeAllViews()
            titleContainer.removeAllViews()
            weightContainer.removeAllViews()
            pumContainer.removeAllViews()

            renderContent(this, content)
        }
    }

    private fun renderContent(
        binding: PortraitCardBinding,
        content: PortraitCardContent
    ) {
        // The image goes through the general component renderer, while the text slots use the text
        // renderer.
        content.image?.let { imageContent ->
            componentViewRenderer.render(imageContent, binding.imageContainer)
        }

        content.price?.let { priceContent ->
            viewRenderer.render(priceContent, binding.priceContainer)
        }

        // Before-price is the only slot shown or hidden; when null it is hidden so an earlier bind
        // cannot leave it visible. The other slots simply stay empty.
        content.beforePrice?.let { beforePriceContent ->
            binding.beforePriceContainer.show()
            viewRenderer.render(beforePriceContent, binding.beforePriceContainer)
        } ?: binding.beforePriceContainer.hide()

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
