package com.renretix.fenix_bdui.view.components.radiobuttonrow

import viewmodel.ComponentViewModel

/**
 * Adds no members; all behaviour is inherited from ComponentViewModel.
 */
class FenixRadioButtonRowViewModel: ComponentViewModel()
