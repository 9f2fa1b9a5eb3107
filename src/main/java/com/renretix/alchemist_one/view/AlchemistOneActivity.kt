package com.renretix.alchemist_one.view

import com.renretix.alchemist_one.businesslogic.managers.ActionHandler
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.view.activities.AlchemistActivityBase
import com.renretix.routing.businesslogic.DeeplinkRouter

/**
 * The host activity of a broker screen (the basket hub, the product replacement flow): the engine's
 * host whose broker is the one its broker view model owns ([getAlchemistOneBroker]), with the router
 * its links open through and the action handlers its broker starts with.
 */
abstract class AlchemistOneActivity : AlchemistActivityBase() {

    abstract var deeplinkRouter: DeeplinkRouter

    abstract fun getAlchemistOneBroker(): AlchemistOneBroker

    final override fun getBroker(): AlchemistOneBroker = getAlchemistOneBroker()

    open fun getDefaultActions(): List<ActionHandler> = emptyList()
}
