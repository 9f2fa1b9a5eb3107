/*
 * Extends ComponentViewModel with a private lateinit event handler field and no methods.
 */
package com.renretix.fenix_bdui.view.components.headerbackground

import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
internal class FenixHeaderBackgroundViewModel : ComponentViewModel() {
    private lateinit var eventHandler: EventHandler
}
