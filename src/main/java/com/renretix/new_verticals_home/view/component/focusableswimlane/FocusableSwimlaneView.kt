package com.renretix.new_verticals_home.view.component.focusableswimlane

import adapter.ComponentListAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renretix.R
import com.renretix.alchemist.core.component.data.ComponentContent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.core.model.TrackingExtraParams
import com.renretix.new_verticals_home.view.customviews.CenterLayoutManager
import com.renretix.new_verticals_home.view.customviews.SwimlaneEdgeEffectFactory
import content.FocusableSwimlaneContent
import org.koin.core.component.KoinComponent
import kotlin.reflect.KClass

/** Custom view that renders a Focusable Swimlane. */
class FocusableSwimlaneView(container: ViewGroup, private val interaction: SwimlaneInteraction?) :
    ContentView(container, R.layout.nv_focusable_swimlane),
    KoinComponent {

    private val componentListAdapter: ComponentListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<ComponentListAdapter>()
    }

    private var numberOfChildComponents: Int = 0

    private lateinit var linearLayoutManager: CenterLayoutManager

    override fun getDataSource(): KClass<FocusableSwimlaneContent> = FocusableSwimlaneContent::class

    override fun render(component: ComponentData) {

        layout {
            recyclerView.setRecycledViewPool(recyclerPool)
            recyclerView.adapter = componentListAdapter
            // A new layout manager is built on every render, and tracking always reads this latest
            // one.
            linearLayoutManager = CenterLayoutManager(recyclerView.context)
            recyclerView.layoutManager = linearLayoutManager
            recyclerView.edgeEffectFactory = SwimlaneEdgeEffectFactory()
        }

        // bindContent reads this count to bound the focused index, so it must be set before
        // super.render.
        numberOfChildComponents = component.children?.size ?: 0

        super.render(component)

        // Clearing first makes the adapter drop the previous list, so the new children are laid
        // out from scratch.
        componentListAdapter.submitList(null)
        componentListAdapter.submitList(component.children)

        layout {
            recyclerView.h(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            trackVisiblePosition(component)
                        }
                    }
                }
            )
        }
    }

    override fun bindContent(content: ComponentContent) {
        // Throws ClassCastException if the content is not a FocusableSwimlaneContent, matching
        // getDataSource.
        val focusableSwimlaneContent = content as FocusableSwimlaneContent

        layout {
            val focusedItem = focusableSwimlaneContent.focusedItem

            // Index 0 is skipped because the list already starts there. Indices at or beyond the
            // child count are ignored, so an empty list never scrolls.
            if (focusedItem > 0 && focusedItem < numberOfChildComponents) {
                recyclerView.smoothScrollToPosition(focusedItem)
            }
        }
    }

    private fun trackVisiblePosition(component: ComponentData) {
        // Adds one to make the position one-based, e.g. index 2 is tracked as "3".
        val positionOnScreen = linearLayoutManager.h1() + 1
        if (interaction?.shouldTrackPosition(positionOnScreen) == true) {
            swipe(
                componentData = component,
                trackingData = mapOf(TrackingExtraParams.POSITION.extraParamKey to positionOnScreen.toString())
            )
        }
    }
}
