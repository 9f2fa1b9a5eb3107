package com.renretix.fenix_bdui.view.components.chip

import viewmodel.BaseViewModel

/**
 * Adds nothing to BaseViewModel.
 */
class FenixChipViewModel : BaseViewModel()
