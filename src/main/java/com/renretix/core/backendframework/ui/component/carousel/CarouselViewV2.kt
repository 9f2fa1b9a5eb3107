/*
 * Shows a component's children as a horizontal, page-snapping list with an optional title above
 * it. The constructor inflates the layout and then wires the list once. Each renderer call
 * stretches a lone child, updates the title and submits the children to the injected adapter.
 */
package com.renretix.core.backendframework.ui.component.carousel

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.core.R
import com.renretix.core.backendframework.adapter.UiComponentListAdapter
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.view.DataBindingView
import com.renretix.core.databinding.LayoutCarouselViewV2Binding
import org.koin.core.component.inject
import org.koin.core.qualifier.TypeQualifier

open class CarouselViewV2<M: Component>(
    container: ViewGroup,
    attachToRoot: Boolean = true
) : DataBindingView<M, LayoutCarouselViewV2Binding>(
    container,
    R.layout.layout_carousel_view_v2,
    attachToRoot = attachToRoot
) {
    /**
     * Injected lazily without synchronization; the first read happens during init, through the
     * default argument of setupRecyclerView.
     */
    private val componentListAdapter: UiComponentListAdapter<Component> by inject(
        TypeQualifier(UiComponentListAdapter::class),
        LazyThreadSafetyMode.NONE
    )
    private var snapHelper: SnapHelper = PagerSnapHelper()

    init {
        setupRecyclerView()
    }

    open fun setupRecyclerView(adapter: RecyclerView.Adapter<*> = componentListAdapter) {
        with(viewDataBinding.listCarouselComponent) {
            this.adapter = adapter
            layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // A SnapHelper refuses to attach to a list that already has a fling listener, so the
            // listener is cleared before the attach call below.
            onFlingListener = null
            layoutAnimation = null
            snapHelper.attachToRecyclerView(this)
            viewDataBinding.rvIndicator.attachToRecyclerView(this)
        }

    }

    override fun renderer(component: M) {
        val list = component.children
        val childrenCount = component.children.count()
        // Only a single child is stretched to full width; with two or more children each child
        // keeps its own width.
        if (childrenCount == 1 && container.context != null) {
            list.forEach { it.changeWidth(MATCH_PARENT) }
        }
        // A null title hides the view, but an empty title leaves the text and visibility as they
        // were, because let then returns Unit and run is skipped.
        component.content.title?.let { title ->
            if (title.isNotEmpty()) {
                viewDataBinding.textTitleCarousel.text = title
                viewDataBinding.textTitleCarousel.setVisible()
            }
        } ?: run {
            viewDataBinding.textTitleCarousel.setGone()
        }
        componentListAdapter.submitList(list)
    }

}
