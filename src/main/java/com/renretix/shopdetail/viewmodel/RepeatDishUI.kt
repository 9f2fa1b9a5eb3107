/*
 * Events for the UI: either insert a repeat-dishes section at a list index, or the singleton
 * high-demand signal.
 */
package com.renretix.shopdetail.viewmodel

import com.renretix.shopdetail.cells.repeatdishes.RepeatDishesSectionViewModel

internal sealed class RepeatDishUI {
    open class AddSectionAndUpdate(val section: RepeatDishesSectionViewModel, val position: Int) : RepeatDishUI()
    object IsHighDemand : RepeatDishUI()
}
