package com.renretix.fenix_bdui.view.prerevamp.vendorcard

import viewmodel.BaseViewModel

/**
 * Adds no state or behaviour of its own; everything it has comes from BaseViewModel.
 */
class FenixVendorCardLegacyViewModel : BaseViewModel()
