package com.renretix.fenix_bdui.view.components.checkboxrow

import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
/**
 * Adds nothing to ComponentViewModel.
 */
class FenixCheckboxRowViewModel : ComponentViewModel()
