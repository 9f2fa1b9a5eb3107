package com.renretix.fenix_bdui.view.prerevamp.thumb

import viewmodel.BaseViewModel

/**
 * Adds no state or behaviour of its own; everything it has comes from BaseViewModel.
 */
class FenixThumbButtonViewModel : BaseViewModel()
