/*
 * Renders a horizontally scrolling carousel: a header with title, subtitle and action text above a
 * list of child components shown through an injected list adapter. The init block wires the list's
 * adapter, pool and layout manager once. bind submits the children, routes action clicks to
 * onViewAllClicked and installs a scroll listener that reports swipe positions, while
 * renderContent fills the header text. The optional CarouselInteraction decides which positions
 * are reported, and with no interaction set, no swipe is ever reported.
 */
package com.renretix.alchemist.ui.component.carousel

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renretix.alchemist.R
import com.renretix.alchemist.core.adapters.UiComponentListAdapter
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.core.model.TrackingExtraParams
import com.renretix.alchemist.ui.view.setTextContent
import com.renretix.alchemist.databinding.AlchemistCarouselViewBinding
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import kotlin.reflect.KClass

@SuppressLint("ViewConstructor")
open class CarouselView(
    container: ViewGroup,
    private var interaction: CarouselInteraction? = null,
    private val onViewAllClicked: (ComponentData) -> Unit,
    attachToRoot: Boolean = false
) : ContentView<CarouselContent, AlchemistCarouselViewBinding>(
    container,
    layoutId = R.layout.alchemist_carousel_view,
    attachToRoot = attachToRoot,
    isAsync = false
), PeyaKoinComponent {

    private val componentListAdapter: UiComponentListAdapter<ComponentData> by inject()
    /**
     * Assigned inside the init layout block and later read by the scroll listener to find the last
     * visible item.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Kept so that a later bind can remove the earlier listener before adding its own; otherwise
     * listeners would pile up and each swipe would be reported once per past bind, some with a
     * stale component.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    final override val dataSource: KClass<CarouselContent> get() = CarouselContent::class

    init {
        layout {
            listCarouselComponent.setRecycledViewPool(recyclerPool)
            listCarouselComponent.adapter = componentListAdapter
            linearLayoutManager = LinearLayoutManager(listCarouselComponent.context, LinearLayoutManager.HORIZONTAL, false)
            listCarouselComponent.layoutManager = linearLayoutManager
        }
    }

    override fun bind(component: ComponentData) {
        super.bind(component)
        componentListAdapter.submitList(component.children)
        layout {
            carouselAction.setOnClickListener {
                onViewAllClicked(component)
            }
            // Once scrolling stops, reports the position after the last visible item if the interaction accepts it
            scrollListener?.let { listCarouselComponent.removeOnScrollListener(it) }
            listCarouselComponent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // With items 0 to 2 visible, the last visible index is 2 and the reported
                        // position is 3. If nothing is visible, the layout manager returns
                        // NO_POSITION (-1), which gives 0.
                        val position = linearLayoutManager.findLastVisibleItemPosition() + 1
                        // The comparison with true makes a null interaction count as a refusal.
                        if (interaction?.shouldTrackPosition(position) == true) {
                            swipe(component, linkedMapOf(TrackingExtraParams.POSITION.extraParamKey to position.toString()))
                        }
                    }
                }
            }.also { scrollListener = it })
        }
    }

    final override fun renderContent(content: CarouselContent) {
        val carouselContent = content
        layout {
            carouselTitle.setTextContent(carouselContent.title)
            carouselSubtitle.setTextContent(carouselContent.subtitle)
            carouselAction.setTextContent(carouselContent.action)
        }
    }

    interface CarouselInteraction {
        /**
         * Carousel will invoke this function whenever a carousel's item is been check if it should be sent for the tracking.
         */
        fun shouldTrackPosition(position: Int): Boolean
    }
}
