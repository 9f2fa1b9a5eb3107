/*
 * Inflates the small header layout and fills its image, title, subtitle and chevron slots by
 * rendering nested components into them through a ComponentViewGroupRenderer injected with Koin.
 * bind lets ContentView bind first, then makes the whole header container clickable with the bound
 * data. dataSource names the SmallHeaderContent type that renderContent receives.
 */
package com.renretix.alchemist.ui.component.smallheader

import android.view.ViewGroup
import com.renretix.alchemist.R
import com.renretix.alchemist.core.renderer.ComponentViewGroupRenderer
import com.renretix.alchemist.databinding.AlchemistSmallHeaderBinding
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KClass

/**
 * Concrete implementation of [SmallHeaderView] in order to inflate its layout and
 * create a view that enable set up small header from a component data source
 */
public class SmallHeaderView(container: ViewGroup, attachToRoot: Boolean = false) :
    ContentView<SmallHeaderContent, AlchemistSmallHeaderBinding>(
        container = container,
        layoutId = R.layout.alchemist_small_header,
        attachToRoot = attachToRoot,
    ),
    PeyaKoinComponent {
    /**
     * LazyThreadSafetyMode.NONE resolves the renderer on first use with no locking, so it should
     * be read from a single thread.
     */
    private val componentRenderer: ComponentViewGroupRenderer by inject(mode = LazyThreadSafetyMode.NONE)

    override fun bind(component: ComponentData) {
        super.bind(component)

        layout {
            // The listener is set again on every bind and replaces the previous one, so a click
            // reports the most recently bound data.
            smallHeaderContainer.setOnClickListener {
                click(component)
            }
        }
    }

    override val dataSource: KClass<SmallHeaderContent>
        get() = SmallHeaderContent::class

    override fun renderContent(content: SmallHeaderContent) {
        layout {
            // A slot is rendered only when its content is non-null; a null slot keeps whatever the
            // layout or an earlier render left in it.
            content.image?.let { image ->
                componentRenderer.render(
                    component = image,
                    parent = smallHeaderImage,
                )
            }

            content.title?.let { title ->
                componentRenderer.render(
                    component = title,
                    parent = smallHeaderTitle,
                )
            }

            content.subtitle?.let { subtitle ->
                componentRenderer.render(
                    component = subtitle,
                    parent = smallHeaderSubtitle,
                )
            }

            content.marginlessImage?.let { chevron ->
                componentRenderer.render(
                    component = chevron,
                    parent = chevronImage,
                )
            }
        }
    }
}
