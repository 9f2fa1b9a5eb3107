package com.renretix.alchemist.core.component.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.data.ComponentModel
import com.renretix.alchemist.lite.model.EventTrigger
import com.renretix.alchemist.ui.view.MarginBuilder
import com.renretix.alchemist.ui.view.applyMargins
import com.renretix.tracking.Tracker
import tracking.EventTracker

// -- Base View ----------------------------------------------------------------------------------

internal abstract class UIView<T : ComponentModel> {
    var isVisible: Boolean = true
        set(value) {
            // GONE rather than INVISIBLE, so a hidden view takes no space in its parent.
            if (value) view.visibility = View.VISIBLE else view.visibility = View.GONE
            field = value
        }

    var recyclerPool = RecyclerView.RecycledViewPool()
    var async = false
    var click: (T) -> Unit = {}
    var longClick: (T) -> Unit = {}
    var swipe: (T) -> Unit = {}
    var renderCallback: (T) -> Unit = {}

    abstract val view: View

    open fun configure(set: (MarginBuilder) -> Unit) {
        applyMargins(set, view)
    }

    fun click(component: T) {
        trackClicked(component)
        click.invoke(component)
    }

    /**
     * The cast assumes longClick was set with a handler accepting ComponentData; the CLICKED
     * events are tracked on long press too.
     */
    fun longClick(component: ComponentData) {
        trackClicked(component)
        (longClick as (ComponentData) -> Unit).invoke(component)
    }

    /**
     * SWIPED events get each event's own params plus swipedBy, added after them, before the swipe
     * handler runs. Non-ComponentData models skip tracking but still reach the handler.
     */
    fun swipe(component: ComponentModel, swipedBy: LinkedHashMap<String, Any?>) {
        (component as? ComponentData)?.getEvents(EventTrigger.SWIPED)?.let { events ->
            for (it in events) {
                Tracker.create(it.id).run {
                    addAll(it.params)
                    addAll(swipedBy)
                    trackEvent(true)
                }
            }
        }
        (swipe as (ComponentModel) -> Unit).invoke(component)
    }

    /**
     * Lifecycle events are tracked in the order LOADED, SHOWN, EXPANDED, UPDATED on every bind, so
     * rebinding tracks them again.
     */
    open fun bind(component: T) {
        (component as? ComponentData)?.run {
            getEvents(EventTrigger.LOADED).forEach { EventTracker.track(it) }
            getEvents(EventTrigger.SHOWN).forEach { EventTracker.track(it) }
            getEvents(EventTrigger.EXPANDED).forEach { EventTracker.track(it) }
            getEvents(EventTrigger.UPDATED).forEach { EventTracker.track(it) }
        }
        view.tag = component.tag
        // Runs last, after tracking and tagging, so callbacks see the view already tagged.
        renderCallback(component)
    }

    companion object {
        fun trackClicked(component: ComponentModel) {
            (component as? ComponentData)?.getEvents(EventTrigger.CLICKED)?.forEach { EventTracker.track(it) }
        }
    }
}
