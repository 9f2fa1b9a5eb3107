package com.renretix.fenix_bdui.view.prerevamp.switchrow

import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
/**
 * Adds no state or behaviour of its own; everything it has comes from ComponentViewModel.
 */
class FenixSwitchRowViewModel : ComponentViewModel()
