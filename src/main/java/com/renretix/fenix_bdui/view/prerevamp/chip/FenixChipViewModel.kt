package com.renretix.fenix_bdui.view.prerevamp.chip

import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
/**
 * Adds no state or behaviour beyond ComponentViewModel.
 */
class FenixChipViewModel: ComponentViewModel()
