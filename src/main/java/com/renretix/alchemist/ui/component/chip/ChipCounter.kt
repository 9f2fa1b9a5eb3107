package com.renretix.alchemist.ui.component.chip

/**
 * The counter drives the badge shown by the chip view; zero or negative shows the icon instead.
 */
data class ChipCounter(
    @ol.b_2("text")
    override val text: String,
    @ol.b_2("icon")
    override val icon: String?,
    @ol.b_2("counter")
    override val counter: Int
) : ChipCounterContent
