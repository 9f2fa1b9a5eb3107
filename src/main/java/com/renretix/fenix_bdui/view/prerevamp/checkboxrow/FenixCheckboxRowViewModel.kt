package com.renretix.fenix_bdui.view.prerevamp.checkboxrow

import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
/**
 * Adds no state or behaviour beyond ComponentViewModel.
 */
class FenixCheckboxRowViewModel: ComponentViewModel()
