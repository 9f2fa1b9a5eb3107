package com.renretix.fenix_bdui.view.prerevamp.radiobuttonrow

import viewmodel.BaseViewModel

/**
 * Adds no state or behaviour of its own; everything it has comes from BaseViewModel.
 */
class FenixRadioButtonRowViewModel : BaseViewModel()
