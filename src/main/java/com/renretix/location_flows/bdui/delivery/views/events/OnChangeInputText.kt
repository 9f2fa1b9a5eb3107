package com.renretix.location_flows.bdui.delivery.views.events

/**
 * Listener for capturing the events when the input text is being changed.
 */
interface OnChangeInputText {

    /**
     * The event triggers when the input text is being changed.
     *
     * @param text The typed text.
     */
    fun onChange(text: String)
}
