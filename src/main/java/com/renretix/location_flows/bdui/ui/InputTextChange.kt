package com.renretix.location_flows.bdui.ui

/**
 * Listener to notify about the updated text. Needed to notify from the view to the component.
 */
interface InputTextChange {
    /**
     * Called after every edit with the field's whole current text, not just the changed part.
     */
    fun onChange(text: String)
}
