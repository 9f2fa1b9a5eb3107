/*
 * Renders a FreeCarouselContent as a title, a subtitle and a horizontal RecyclerView of the
 * component's children. The list adapter is injected through Koin and attached in init. renderer
 * records whether there are any children before calling super.renderer, then submits the children
 * to the adapter. safeContent reads that flag to either show the title and subtitle or hide the
 * whole generalView.
 */
package com.renretix.core.backendframework.ui.component.carousel

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.core.R
import com.renretix.core.backendframework.adapter.UiComponentListAdapter
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.entities.domain.content.FreeCarouselContent
import com.renretix.core.backendframework.ui.view.ContentView
import com.renretix.core.backendframework.ui.view.setOrDismiss
import com.renretix.core.databinding.LayoutFreeCarouselWithoutSpacesViewBinding
import org.koin.core.component.inject
import org.koin.core.qualifier.TypeQualifier

/**
 * Horizontal carousel that uses a [HorizontalSpaceItemDecoration]
 * to add spaces between elements.
 */
internal class FreeCarouselWithoutSpacesView(
    container: ViewGroup,
    attachToRoot: Boolean = true
) : ContentView<FreeCarouselContent, LayoutFreeCarouselWithoutSpacesViewBinding>(
    container,
    R.layout.layout_free_carousel_without_spaces_view,
    attachToRoot = attachToRoot
) {

    /**
     * Resolved lazily through Koin without synchronization (LazyThreadSafetyMode.NONE), so the
     * first access, here from init, must stay on one thread.
     */
    private val componentListAdapter: UiComponentListAdapter<Component>
            by inject(TypeQualifier(UiComponentListAdapter::class), LazyThreadSafetyMode.NONE)

    /**
     * Starts true, so content shows until a renderer call sees a component with no children.
     */
    private var showContent: Boolean = true

    init {
        setupRecyclerView()
    }

    /**
     * Truncates toward zero; for example, 12 dp at density 2.75 gives 33 px.
     */
    fun Context.dpToPx(dp: Int): Int {
        return (dp * this.resources.displayMetrics.density).toInt()
    }

    /**
     * Each call adds another item decoration, so a second call would stack a further 12 dp gap.
     */
    fun setupRecyclerView(adapter: RecyclerView.Adapter<*> = componentListAdapter) {
        viewDataBinding.carousel.let { rv ->
            rv.adapter = adapter
            rv.layoutManager = LinearLayoutManager(rv.context, RecyclerView.HORIZONTAL, false)
            // Clears any fling listener, so flings use the default scrolling behaviour.
            rv.onFlingListener = null
            rv.layoutAnimation = null
            rv.addItemDecoration(HorizontalSpaceItemDecoration(rv.context.dpToPx(12)))
        }
    }

    override fun renderer(component: Component) {
        // Set before super.renderer runs, so any safeContent call made during it sees the current
        // child count.
        showContent = component.children.isNotEmpty()
        super.renderer(component)
        // With no children this submits an empty list, leaving the carousel empty while
        // generalView is gone.
        componentListAdapter.submitList(component.children)
    }

    override fun safeContent(content: FreeCarouselContent) {
        with(viewDataBinding) {
            if (showContent) {
                generalView.setVisible()
                title.setOrDismiss(content.title)
                subtitle.setOrDismiss(content.subtitle)
            } else {
                // The title and subtitle are left untouched while the whole block is hidden.
                generalView.setGone()
            }
        }
    }
}
