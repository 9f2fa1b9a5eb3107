package com.renretix.fenix_bdui.view.components.radiobuttonrow

import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
/**
 * Adds no members; all behaviour is inherited from ComponentViewModel.
 */
class FenixRadioButtonRowViewModel: ComponentViewModel()
