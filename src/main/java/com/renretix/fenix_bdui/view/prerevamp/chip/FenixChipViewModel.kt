package com.renretix.fenix_bdui.view.prerevamp.chip

import viewmodel.BaseViewModel

/**
 * Adds no state or behaviour beyond BaseViewModel.
 */
class FenixChipViewModel: BaseViewModel()
