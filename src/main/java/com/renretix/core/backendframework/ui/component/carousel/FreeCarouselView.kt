package com.renretix.core.backendframework.ui.component.carousel

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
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
import com.renretix.core.databinding.LayoutFreeCarouselViewBinding
import org.koin.core.component.inject
import org.koin.core.qualifier.TypeQualifier

/**
 * The [ContentView] for the Free Carousel component.
 *
 * Represents the layout of our Free Carousel component
 * as a horizontal list of [Component] separated by a fixed space.
 * It includes some attributes defined in the layout.
 *
 * The layout is inflated into [container] when the view is initialized.
 * @property container The container [ViewGroup] for the FreeCarouselView
 * @property attachToRoot A flag indicating whether the inflated layout should be attached to the container.
 **/
class FreeCarouselView(
    container: ViewGroup,
    attachToRoot: Boolean = true
) : ContentView<FreeCarouselContent, LayoutFreeCarouselViewBinding>(
    container,
    R.layout.layout_free_carousel_view,
    attachToRoot = attachToRoot
) {

    private val componentListAdapter: UiComponentListAdapter<Component> by inject(
        TypeQualifier(UiComponentListAdapter::class),
        LazyThreadSafetyMode.NONE
    )
    /**
     * Set in renderer before super.renderer, which is expected to call safeContent, so safeContent
     * reads the value for the current component.
     */
    private var showContent = true

    /**
     * With exactly one child, that child is widened to the parent width so the single item is not
     * left at a narrow size.
     */
    private fun fitParentIfThereIsOneChild(component: Component) {
        if (component.onlyHaveOneChild()) {
            val firstChild = component.firstChildOrNUll()
            firstChild?.changeWidth(MATCH_PARENT)
        }
    }

    init {
        setupRecyclerView()
    }

    /**
     * Called from init, before any renderer call, so the adapter and layout manager are ready when
     * the first list is submitted.
     */
    fun setupRecyclerView(adapter: RecyclerView.Adapter<*> = componentListAdapter) {
        with(viewDataBinding.carousel) {
            this.adapter = adapter
            layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Clears any fling listener so flings use plain RecyclerView scrolling with no
            // snapping.
            onFlingListener = null
            layoutAnimation = null
            // The spacing is given as 32 raw pixels and is not scaled by screen density.
            addItemDecoration(HorizontalSpaceItemDecoration(spaceWidth = 32))
        }
    }

    override fun renderer(component: Component) {
        // An empty child list hides the whole view in safeContent instead of showing a title over
        // an empty carousel.
        showContent = component.children.isNotEmpty()
        super.renderer(component)
        // Runs before submitList, so the single child already has its new width when the adapter
        // binds it.
        fitParentIfThereIsOneChild(component)
        componentListAdapter.submitList(component.children)
    }

    override fun safeContent(content: FreeCarouselContent) {
        if (showContent) {
            viewDataBinding.generalView.setVisible()
            viewDataBinding.title.setOrDismiss(content.title)
            viewDataBinding.subtitle.setOrDismiss(content.subtitle)
        } else {
            // The whole view is gone, so title and subtitle are not set.
            viewDataBinding.generalView.setGone()
        }
    }
}
