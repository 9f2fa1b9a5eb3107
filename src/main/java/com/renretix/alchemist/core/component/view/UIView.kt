/*
 * Base for component views: holds the root View, the handlers for click, long click, swipe and
 * render, and sends tracking events through TrackingManager. bind sends the LOADED, SHOWN,
 * EXPANDED and UPDATED events, tags root with the component id, calls renderer and then
 * renderCallback. click, longClick and swipe each send their tracking events before invoking the
 * stored handler.
 */
package com.renretix.alchemist.core.component.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.data.ComponentModel
import com.renretix.alchemist.lite.model.EventTrigger
import com.renretix.alchemist.core.component.data.ComponentEvent
import com.renretix.alchemist.ui.view.MarginBuilder
import com.renretix.alchemist.ui.view.applyMargin
import com.renretix.tracking.TrackingManager

// -- Base View ----------------------------------------------------------------------------------

abstract class UIView<T : ComponentModel> {
    var isVisible: Boolean = true
        set(value) {
            // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
            if (value) root.visibility = View.VISIBLE else root.visibility = View.GONE
            field = value
        }

    var recyclerPool = RecyclerView.RecycledViewPool()
    var async = false
    var click: (T) -> Unit = {}
    var longClick: (T) -> Unit = {}
    var swipe: (T) -> Unit = {}
    var renderCallback: (T) -> Unit = {}

    abstract val root: View

    /** The id of the view that holds the content; wrapping views report their inner view's id. */
    open val containerId: Int
        get() = root.id

    open fun configure(set: MarginBuilder.() -> Unit) {
        root.applyMargin(set)
    }

    /**
     * The click property already generates a JVM setClick setter with this signature, so the
     * rename to setClickHandler avoids a clash.
     */
    @JvmName("setClickHandler")
    fun setClick(click: (T) -> Unit) {
        this.click = click
    }

    fun click(component: T) {
        trackClicked(component)
        click.invoke(component)
    }

    fun longClick(component: ComponentData) {
        trackClicked(component)
        (longClick as (ComponentData) -> Unit).invoke(component)
    }

    /**
     * Each SWIPED event gets its own properties followed by the swipedBy entries. A model that is
     * not ComponentData sends nothing but still reaches the handler.
     */
    fun swipe(component: ComponentModel, swipedBy: LinkedHashMap<String, Any?>) {
        (component as? ComponentData)?.findEvents(EventTrigger.SWIPED)?.let { events ->
            for (it in events) {
                TrackingManager.createEvent(it.id).run {
                    addProperties(it.properties)
                    addProperties(swipedBy)
                    send(true)
                }
            }
        }
        (swipe as (ComponentModel) -> Unit).invoke(component)
    }

    open fun bind(component: T) {
        (component as? ComponentData)?.run {
            findEvents(EventTrigger.LOADED).forEach { track(it) }
            findEvents(EventTrigger.SHOWN).forEach { track(it) }
            findEvents(EventTrigger.EXPANDED).forEach { track(it) }
            findEvents(EventTrigger.UPDATED).forEach { track(it) }
        }
        root.tag = component.id
        renderer(component)
        // Runs last, after tracking, tagging and rendering, so callbacks see the view drawn.
        renderCallback(component)
    }

    /** Draws the component's data on the view; the base draws nothing. */
    open fun renderer(component: T) {}

    companion object {
        /**
         * Models that are not ComponentData send nothing, since the safe cast yields null.
         */
        fun trackClicked(component: ComponentModel) {
            (component as? ComponentData)?.findEvents(EventTrigger.CLICKED)?.forEach { track(it) }
        }

        /**
         * Sends one event per call, carrying only that event's own properties.
         */
        private fun track(event: ComponentEvent) {
            TrackingManager.createEvent(event.id).addProperties(event.properties).send()
        }
    }
}
