package com.renretix.alchemist.ui.component.swimlane.focusable

import com.renretix.alchemist.core.component.data.Content

/**
 * Content of a swimlane that scrolls to one of its items when shown.
 */
interface FocusableSwimlaneContent : Content {
    /** Index of the item the swimlane scrolls to. */
    val focusedItem: Int
}
