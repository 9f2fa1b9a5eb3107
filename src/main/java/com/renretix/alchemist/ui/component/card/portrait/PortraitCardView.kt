package com.renretix.alchemist.ui.component.card.portrait

import android.view.ViewGroup
import com.renretix.R
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.core.utils.DimenParams
import com.renretix.alchemist.ui.view.rendererContainers
import di.IsolatedKoinComponent
import org.koin.core.Koin
import renderer.ComponentRenderer

internal open class PortraitCardView(
    container: ViewGroup,
) : ContentView<PortraitCardContent>(container, R.layout.alchemist_portrait_card_view, attachToRoot = false), IsolatedKoinComponent {
    override fun getKoin(): Koin = IsolatedKoinComponent.getKoinInstance()
    override val dataSource = PortraitCardContent::class

    /**
     * NONE skips the lazy lock, so the first access must not race across threads. The renderer is
     * looked up in the isolated Koin instance.
     */
    private val componentRenderer by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<ComponentRenderer>() }

    override fun bindComponent(component: ComponentData) {
        super.bindComponent(component)
        layout {
            // Tags get a bottom margin of DimenParams.FOUR between them.
            tagsContainer.rendererContainers(component) {
                margin { bottom(DimenParams.FOUR.dimen) }
            }
            cardContainer.setOnClickListener { click(component) }
        }
    }

    override fun bindContent(content: PortraitCardContent) = layout {
        // Rebinding the same view would add renderings on top of the old ones, so every container
        // is emptied before rendering.
        imageContainer.removeAllViews()
        titleContainer.removeAllViews()
        priceContainer.removeAllViews()
        priceBeforeDiscountContainer.removeAllViews()
        pumContainer.removeAllViews()

        // A null field leaves its container empty after the clear above, so no stale content from
        // an earlier bind remains.
        content.image?.also { componentRenderer.render(it, imageContainer) }
        content.title?.also { componentRenderer.render(it, titleContainer) }
        content.price?.also { componentRenderer.render(it, priceContainer) }
        content.priceBeforeDiscount?.also { componentRenderer.render(it, priceBeforeDiscountContainer) }
        content.pum?.also { componentRenderer.render(it, pumContainer) }
    }
}
