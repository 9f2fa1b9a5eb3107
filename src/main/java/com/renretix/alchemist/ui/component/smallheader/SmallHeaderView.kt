package com.renretix.alchemist.ui.component.smallheader

import android.view.ViewGroup
import com.renretix.R
import com.renretix.alchemist.core.component.data.ComponentContent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.ContentView
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import renderer.ComponentRenderer
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KClass

/**
 * Concrete implementation of [SmallHeaderView] in order to inflate its layout and
 * create a view that enable set up small header from a component data source
 */
public class SmallHeaderView(container: ViewGroup) :
    ContentView(
        container = container,
        layoutId = R.layout.alchemist_small_header,
        attachToParent = false,
    ),
    KoinComponent {
    /**
     * NONE skips locking; this assumes the renderer is first read on a single thread, normally the
     * main thread.
     */
    private val componentRenderer: ComponentRenderer by inject(mode = LazyThreadSafetyMode.NONE)

    override fun bind(component: ComponentData) {
        // The base bind runs first, before the click listener is attached.
        super.bind(component)

        layout {
            // The listener is set again on each bind, so a recycled view reports the component it
            // was last bound to.
            smallHeaderContainer.setOnClickListener {
                click(component)
            }
        }
    }

    override fun getDataSource(): KClass<SmallHeaderContent> = SmallHeaderContent::class

    override fun setUpContainers(content: ComponentContent) {
        // Relies on getDataSource, which declares SmallHeaderContent; any other content type
        // throws a ClassCastException here.
        content as SmallHeaderContent

        layout {
            // Every part is optional; a null part is not rendered, and its view keeps whatever
            // state it already had.
            content.image?.let { image ->
                componentRenderer.render(
                    view = smallHeaderImage,
                    component = image,
                )
            }

            content.title?.let { title ->
                componentRenderer.render(
                    view = smallHeaderTitle,
                    component = title,
                )
            }

            content.subtitle?.let { subtitle ->
                componentRenderer.render(
                    view = smallHeaderSubtitle,
                    component = subtitle,
                )
            }

            content.chevron?.let { chevron ->
                componentRenderer.render(
                    view = chevronImage,
                    component = chevron,
                )
            }
        }
    }
}
