package com.renretix.fenix_bdui.view.components.checkboxrow

import viewmodel.BaseViewModel

/**
 * Adds nothing to BaseViewModel.
 */
class FenixCheckboxRowViewModel : BaseViewModel()
