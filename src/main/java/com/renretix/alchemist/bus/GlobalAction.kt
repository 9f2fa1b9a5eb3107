/*
 * Navigation and screen-level actions sent over the event bus; target names the destination or
 * receiver, and variants that need none pass an empty string.
 */
package com.renretix.alchemist.bus

import android.os.Parcelable
import com.renretix.alchemist.ui.view.FlowType
import com.renretix.models.extensions.empty

sealed class GlobalAction(val target: String) : ComponentEvent {
    object Close : GlobalAction(String.empty())

    class Navigate(target: String) : GlobalAction(target)
    class Loader(val show: Boolean, target: String = String.empty()) : GlobalAction(target)
    class Flow(val flow: FlowType, target: String = String.empty()) : GlobalAction(target)
    class Link(val title: String, target: String) : GlobalAction(target)

    /**
     * Back carries either a target or a Parcelable result, never both; the result constructor
     * leaves target empty.
     */
    class Back : GlobalAction {
        val result: Parcelable?

        constructor(target: String) : super(target) {
            result = null
        }

        constructor(result: Parcelable) : super(String.empty()) {
            this.result = result
        }
    }

    class Modal(target: String, val redirect: String? = null) : GlobalAction(target)
}
