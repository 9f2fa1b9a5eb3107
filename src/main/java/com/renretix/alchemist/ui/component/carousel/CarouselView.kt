package com.renretix.alchemist.ui.component.carousel

import adapter.ComponentListAdapter
import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renretix.R
import com.renretix.alchemist.core.component.data.ComponentContent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.core.model.TrackingExtraParams
import com.renretix.alchemist.ui.view.setTextContent
import databinding.CarouselLayout
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@SuppressLint("ViewConstructor")
open class CarouselView(
    container: ViewGroup,
    private var interaction: CarouselInteraction? = null,
    private val onViewAllClicked: (ComponentData) -> Unit
) : ContentView<CarouselContent, CarouselLayout>(
    container,
    layout = R.layout.alchemist_carousel_view,
    asyncRendering = false
), KoinComponent {

    private val componentListAdapter: ComponentListAdapter by inject()
    private lateinit var linearLayoutManager: LinearLayoutManager

    final override val dataSource get() = CarouselContent::class

    init {
        layout {
            // The shared recycled view pool lets child views be reused across carousels; it must
            // be set before items are bound.
            carouselRecyclerView.setRecycledViewPool(recyclerPool)
            carouselRecyclerView.adapter = componentListAdapter
            // Horizontal and not reversed, so item index 0 is at the start edge; the position
            // arithmetic on scroll depends on this.
            linearLayoutManager = LinearLayoutManager(carouselRecyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            carouselRecyclerView.layoutManager = linearLayoutManager
        }
    }

    override fun bind(component: ComponentData) {
        super.bind(component)
        // Children are handed to the adapter before the click and scroll listeners are set up, so
        // the list is populated first.
        componentListAdapter.setItems(component.children)
        layout {
            carouselAction.setOnClickListener {
                onViewAllClicked(component)
            }
            // Once scrolling stops, reports the position after the last visible item if the interaction accepts it
            carouselRecyclerView.h(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Compensates for the zero-based index from the layout manager so the
                        // reported position counts from one, e.g. index 2 gives position 3.
                        val position = linearLayoutManager.h1() + 1
                        // A null interaction or a false answer suppresses the swipe event, so
                        // tracking happens only when an interaction is set and agrees.
                        if (interaction?.shouldTrackPosition(position) == true) {
                            swipe(component, mapOf(TrackingExtraParams.POSITION.extraParamKey to position.toString()))
                        }
                    }
                }
            })
        }
    }

    final override fun renderContent(content: ComponentContent?) {
        // The cast throws if the content is not a CarouselContent, so this view expects only that
        // type.
        val carouselContent = content as CarouselContent
        layout {
            carouselTitle.setTextContent(carouselContent.title)
            carouselSubtitle.setTextContent(carouselContent.subtitle)
            carouselAction.setTextContent(carouselContent.actionText)
        }
    }

    interface CarouselInteraction {
        /**
         * Carousel will invoke this function whenever a carousel's item is been check if it should be sent for the tracking.
         */
        fun shouldTrackPosition(position: Int): Boolean
    }
}
