/*
 * Wraps the horizontal list layout in a ContentView. The Koin-injected component adapter is
 * attached to the RecyclerView at construction, and renderer feeds it the component's children.
 * safeContent applies HorizontalListDesignProperties with the injected DesignProperties and then
 * sets the title from the content.
 */
package com.renretix.home_bdui.view.components

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renretix.core.backendframework.adapter.UiComponentListAdapter
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.view.ContentView
import com.renretix.core.backendframework.ui.view.setOrDismiss
import com.renretix.home_bdui.R
import com.renretix.home_bdui.databinding.LayoutHorizontalListBinding
import com.renretix.home_bdui.global.DesignProperties
import com.renretix.home_bdui.services.dtos.HorizontalListContent
import org.koin.core.component.inject
import org.koin.core.qualifier.TypeQualifier

internal class HorizontalListView(
    container: ViewGroup,
    attachToRoot: Boolean = true
) : ContentView<HorizontalListContent, LayoutHorizontalListBinding>(
    container,
    R.layout.layout_horizontal_list,
    attachToRoot = attachToRoot
) {
    /**
     * Resolved lazily through Koin under the UiComponentListAdapter type qualifier;
     * LazyThreadSafetyMode.NONE skips locking, so the first access must not race across threads.
     */
    private val componentListAdapter: UiComponentListAdapter<Component> by inject(
        TypeQualifier(UiComponentListAdapter::class),
        LazyThreadSafetyMode.NONE
    )
    private val designProperties: DesignProperties by inject(mode = LazyThreadSafetyMode.NONE)

    /**
     * Reading componentListAdapter here resolves it from Koin during construction, before any
     * component is rendered.
     */
    init {
        setupRecyclerView()
    }

    private fun setupRecyclerView(adapter: RecyclerView.Adapter<*> = componentListAdapter) {
        with(viewDataBinding.recyclerView) {
            this.adapter = adapter
        }
    }

    /**
     * The base renderer runs first, then the component's children are submitted to the adapter.
     */
    override fun renderer(component: Component) {
        super.renderer(component)
        componentListAdapter.submitList(
            component.children
        )
    }

    override fun safeContent(content: HorizontalListContent) {
        val title = viewDataBinding.title
        val recyclerView = viewDataBinding.recyclerView
        // A new applier is built on every call; its guards mean reapplying to the same
        // RecyclerView adds no duplicate decoration or snap helper.
        val layoutStylePropertiesApplier = HorizontalListDesignProperties(
            container, title, recyclerView, content
        )
        layoutStylePropertiesApplier.applyProperties(designProperties)
        title.setOrDismiss(content.title)
    }

}
