/*
 * Renders a portrait card. bind attaches tag renderers and a card click for the given component.
 * renderContent fills the image, title, price, previous-price and pum slots by passing each
 * non-null part to a renderer fetched from Koin.
 */
package com.renretix.alchemist.ui.component.card.portrait

import android.view.ViewGroup
import com.renretix.alchemist.R
import com.renretix.alchemist.core.renderer.ComponentViewGroupRenderer
import com.renretix.alchemist.databinding.AlchemistPortraitCardViewBinding
import com.renretix.di.core.PeyaKoinComponent
import kotlin.reflect.KClass
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.core.utils.DimenParams
import com.renretix.alchemist.ui.view.rendererContainers

internal open class PortraitCardView(
    container: ViewGroup,
    attachToRoot: Boolean = false,
) : ContentView<PortraitCardContent, AlchemistPortraitCardViewBinding>(
    container, R.layout.alchemist_portrait_card_view, attachToRoot = attachToRoot
), PeyaKoinComponent {
    /**
     * Declares PortraitCardContent as the content type this view works with.
     */
    override val dataSource: KClass<PortraitCardContent> = PortraitCardContent::class

    /**
     * NONE skips the lazy lock, so the first access must not race across threads. The renderer is
     * looked up in the app's Koin instance.
     */
    private val componentRenderer by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<ComponentViewGroupRenderer>() }

    override fun bind(component: ComponentData) {
        super.bind(component)
        layout {
            tagsContainer.rendererContainers(component) {
                // Each tag renderer gets a bottom spacing of DimenParams.FOUR.
                configure { bottom(DimenParams.FOUR.dimen) }
            }
            // The listener captures this component, so each bind replaces it with one that reports
            // the newest data.
            cardContainer.setOnClickListener { click(component) }
        }
    }

    override fun renderContent(content: PortraitCardContent) = layout {
        // Each slot is cleared before rendering so a rebind starts empty, and a part that is now
        // null leaves its slot empty instead of showing earlier content.
        imageContainer.removeAllViews()
        titleContainer.removeAllViews()
        priceContainer.removeAllViews()
        priceBeforeContainer.removeAllViews()
        pumContainer.removeAllViews()

        content.image?.also { componentRenderer.render(it, imageContainer) }
        content.title?.also { componentRenderer.render(it, titleContainer) }
        content.price?.also { componentRenderer.render(it, priceContainer) }
        content.priceBeforeDiscount?.also { componentRenderer.render(it, priceBeforeContainer) }
        content.pum?.also { componentRenderer.render(it, pumContainer) }
    }
}
