package com.renretix.baseui.components.spinner.listeners

/**
 * Listener that CustomSpinner takes for its open and close events.
 */
interface OnSpinnerEventsListener
