package com.renretix.fenix_bdui.view.prerevamp.switchrow

import viewmodel.BaseViewModel

/**
 * Adds no state or behaviour of its own; everything it has comes from BaseViewModel.
 */
class FenixSwitchRowViewModel : BaseViewModel()
