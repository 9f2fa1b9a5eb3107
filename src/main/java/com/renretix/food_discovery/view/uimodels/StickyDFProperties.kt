package com.renretix.food_discovery.view.uimodels

/**
 * The sticky deal widget of a list, as the screen state holds it: its [title], the [subtitle] and
 * [description] it shows once the deal's time is over, the [action] closing it and what a tap on it
 * does ([onClick]).
 */
data class StickyDFProperties(
    val title: String,
    val subtitle: String,
    val description: String,
    val action: String,
    val onClick: () -> Unit,
)

/** Whether the deal widget was closed, as the screen state holds it. */
data class WidgetDFState(val isClosed: Boolean)
