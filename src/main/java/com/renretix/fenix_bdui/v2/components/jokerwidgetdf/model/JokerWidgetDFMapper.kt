package com.renretix.fenix_bdui.v2.components.jokerwidgetdf.model

import com.renretix.fenix.molecules.TierInfo
import com.renretix.fenix.molecules.TierInfoContainer

/** Turns the deal's [tiers] into the tiers the widget draws; a missing amount or discount is empty. */
class JokerWidgetDFMapper(private val tiers: List<JokerTier>) {

    fun map(): TierInfoContainer =
        TierInfoContainer(tiers.map { TierInfo(amount = it.amount.orEmpty(), discount = it.discount.orEmpty()) })
}
