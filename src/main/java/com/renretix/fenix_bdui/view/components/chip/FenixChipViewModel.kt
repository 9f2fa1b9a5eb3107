package com.renretix.fenix_bdui.view.components.chip

import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
/**
 * Adds nothing to ComponentViewModel.
 */
class FenixChipViewModel : ComponentViewModel()
