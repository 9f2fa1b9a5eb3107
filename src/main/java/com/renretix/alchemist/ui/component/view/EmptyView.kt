/*
 * Renders an empty-state screen made of an optional image, a title and a message, plus a vertical
 * list of child components. On each render the base renderer runs first, then the component's
 * children go to the injected list adapter, while renderContent fills the image and texts from
 * ViewContent.
 */
package com.renretix.alchemist.ui.component.view

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renretix.alchemist.R
import com.renretix.alchemist.core.adapters.UiComponentListAdapter
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.databinding.AlchemistViewBinding
import com.renretix.alchemist.ui.view.setTextContent
import com.renretix.alchemist.ui.view.verifyContextAndLoad
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import kotlin.reflect.KClass

class EmptyView(
    container: ViewGroup,
    attachToRoot: Boolean = false
) : ContentView<ViewContent, AlchemistViewBinding>(
    container = container,
    layoutId = R.layout.alchemist_view,
    attachToRoot = attachToRoot
), PeyaKoinComponent {
    private val componentListAdapter: UiComponentListAdapter<Component> by inject()

    override val dataSource: KClass<ViewContent>
        get() = ViewContent::class

    init {
        // Runs at construction so the list is wired before any render; the adapter property is
        // declared above, so it is available here.
        setupRecyclerView()
    }

    private fun setupRecyclerView(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder> = componentListAdapter) {
        layout {
            with(listButtonComponent) {
                // Attaches recyclerPool so this list can reuse row views from that pool.
                this.setRecycledViewPool(recyclerPool)
                this.adapter = adapter
                this.layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
            }
        }
    }

    /**
     * Submits only the direct children; the parent component itself is not listed.
     */
    private fun submitList(state: Component) = componentListAdapter.submitList(state.children)

    override fun renderer(state: Component) {
        super.renderer(state)
        submitList(state)
    }

    override fun renderContent(content: ViewContent) {
        layout {
            // When image is null, the image view's visibility is left as the layout sets it.
            content.image?.let { image ->
                imageEmptyShoplist.visibility = View.VISIBLE
                imageEmptyShoplist.verifyContextAndLoad(
                    image,
                    R.drawable.ic_alchemist_default_empty_search,
                    R.drawable.ic_alchemist_default_empty_search
                )
            }
            textTitleEmptyShoplist.setTextContent(content.title)
            textMessageEmptyShoplist.setTextContent(content.message)
        }
    }
}
