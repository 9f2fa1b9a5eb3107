package com.renretix.fenix_bdui.view.prerevamp.radiobuttonrow

import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
/**
 * Adds no state or behaviour of its own; everything it has comes from ComponentViewModel.
 */
class FenixRadioButtonRowViewModel : ComponentViewModel()
