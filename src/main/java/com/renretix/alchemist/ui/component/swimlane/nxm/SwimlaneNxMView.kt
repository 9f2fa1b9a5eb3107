package com.renretix.alchemist.ui.component.swimlane.nxm

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renretix.alchemist.R
import com.renretix.alchemist.core.adapters.UiComponentListAdapter
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.core.model.TrackingExtraParams
import com.renretix.alchemist.core.renderer.ComponentViewGroupRenderer
import com.renretix.alchemist.databinding.AlchemistSwimlaneNxmViewBinding
import com.renretix.alchemist.ui.component.carousel.CarouselView
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import kotlin.reflect.KClass

/**
 * A swimlane of rowsQty rows that scrolls sideways a page at a time; its children are the items
 * and its title is a component of its own.
 */
@SuppressLint("ViewConstructor")
internal class SwimlaneNxMView(
    container: ViewGroup,
    private val interaction: CarouselView.CarouselInteraction?,
    attachToRoot: Boolean = false
) : ContentView<SwimlaneNxMContent, AlchemistSwimlaneNxmViewBinding>(
    container,
    layoutId = R.layout.alchemist_swimlane_nxm_view,
    attachToRoot = attachToRoot
), PeyaKoinComponent {

    private val componentListAdapter: UiComponentListAdapter<ComponentData> by inject()
    private val componentRenderer: ComponentViewGroupRenderer by inject()
    private val gridLayoutManager = GridLayoutManager(container.context, 1, RecyclerView.HORIZONTAL, false)
    private var trackingScrollListener: RecyclerView.OnScrollListener? = null

    override val dataSource: KClass<SwimlaneNxMContent> get() = SwimlaneNxMContent::class

    init {
        layout {
            listSwimlaneNxm.setRecycledViewPool(recyclerPool)
            listSwimlaneNxm.adapter = componentListAdapter
            listSwimlaneNxm.layoutManager = gridLayoutManager
            CustomPagerSnapHelper(listSwimlaneNxm).attachToRecyclerView(listSwimlaneNxm)
        }
    }

    override fun bind(component: ComponentData) {
        super.bind(component)
        componentListAdapter.submitList(component.children)
        layout {
            trackingScrollListener?.let { listSwimlaneNxm.removeOnScrollListener(it) }
            // Once scrolling stops, the position after the last visible item is offered for
            // tracking, counting from one.
            trackingScrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val position = gridLayoutManager.findLastVisibleItemPosition() + 1
                        if (interaction?.shouldTrackPosition(position) == true) {
                            swipe(component, linkedMapOf(TrackingExtraParams.POSITION.extraParamKey to position.toString()))
                        }
                    }
                }
            }.also { listSwimlaneNxm.addOnScrollListener(it) }
        }
    }

    override fun renderContent(content: SwimlaneNxMContent) {
        layout {
            gridLayoutManager.spanCount = (content.rowsQty ?: 1).coerceAtLeast(1)
            titleContainer.removeAllViews()
            content.title?.let { componentRenderer.render(it, titleContainer) }
        }
    }
}
