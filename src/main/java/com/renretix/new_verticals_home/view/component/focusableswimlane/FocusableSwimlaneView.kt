/*
 * Shows a component's children in a RecyclerView and reports swipes to tracking. renderer wires
 * the adapter and a CenterLayoutManager, stores the child count, then calls super.renderer, which
 * leads to safeContent scrolling to the focused child. It then submits the children and attaches a
 * scroll listener. Each time scrolling settles, the first visible one-based position is offered to
 * the SwimlaneInteraction, and swipe is called only if it agrees.
 */
package com.renretix.new_verticals_home.view.component.focusableswimlane

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renretix.alchemist.core.adapters.UiComponentListAdapter
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.CompatContentView
import com.renretix.alchemist.core.model.TrackingExtraParams
import com.renretix.alchemist.ui.component.swimlane.focusable.FocusableSwimlaneContent
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import com.renretix.new_verticals_home.view.customviews.CenterLayoutManager
import kotlin.reflect.KClass

/** Custom view that renders a Focusable Swimlane. */
class FocusableSwimlaneView(container: ViewGroup, private val interaction: SwimlaneInteraction?) :
    CompatContentView<FocusableSwimlaneContent, RecyclerView>(
        container = container,
        build = { RecyclerView(this) },
    ),
    PeyaKoinComponent {

    private val componentListAdapter: UiComponentListAdapter<ComponentData> by inject(mode = LazyThreadSafetyMode.NONE)

    private var numberOfChildComponents: Int = 0

    private var scrollListener: RecyclerView.OnScrollListener? = null

    // Assigned in renderer before the scroll listener is added, so trackVisiblePosition never sees
    // it uninitialised.
    private lateinit var linearLayoutManager: CenterLayoutManager

    override val contentClazz: KClass<FocusableSwimlaneContent> get() = FocusableSwimlaneContent::class

    override fun renderer(component: Component) {
        layout { recyclerView ->
            recyclerView.setRecycledViewPool(recyclerPool)
            recyclerView.adapter = componentListAdapter
            linearLayoutManager = CenterLayoutManager(recyclerView.context)
            recyclerView.layoutManager = linearLayoutManager
        }

        // safeContent reads this count to bound the focused index, so it must be set before
        // super.renderer.
        numberOfChildComponents = component.children?.size ?: 0

        super.renderer(component)

        // Emptying the adapter first means each render starts from no items before the new
        // children arrive.
        componentListAdapter.submitList(null)
        componentListAdapter.submitList(component.children)

        layout { recyclerView ->
            scrollListener?.let { recyclerView.removeOnScrollListener(it) }
            recyclerView.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            trackVisiblePosition(component)
                        }
                    }
                }.also { scrollListener = it }
            )
        }
    }

    override fun safeContent(content: FocusableSwimlaneContent) {
        layout { recyclerView ->
            val focusedItem = content.focusedItem

            // Index 0 is skipped because the list already starts there. With 5 children, 3 scrolls
            // and 5 is ignored.
            if (focusedItem > 0 && focusedItem < numberOfChildComponents) {
                recyclerView.smoothScrollToPosition(focusedItem)
            }
        }
    }

    private fun trackVisiblePosition(component: Component) {
        // Converts the zero-based index to one-based, so the first item is 1. NO_POSITION (-1)
        // becomes 0.
        val positionOnScreen = linearLayoutManager.findFirstVisibleItemPosition() + 1
        // A null interaction disables tracking.
        if (interaction?.shouldTrackPosition(positionOnScreen) == true) {
            swipe(component, linkedMapOf(TrackingExtraParams.POSITION.extraParamKey to positionOnScreen.toString()))
        }
    }
}
