package com.renretix.fenix_bdui.view.prerevamp.checkboxrow

import viewmodel.BaseViewModel

/**
 * Adds no state or behaviour beyond BaseViewModel.
 */
class FenixCheckboxRowViewModel: BaseViewModel()
