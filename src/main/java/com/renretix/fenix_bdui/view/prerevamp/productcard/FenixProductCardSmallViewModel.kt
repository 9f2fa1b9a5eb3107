package com.renretix.fenix_bdui.view.prerevamp.productcard

import viewmodels.FenixBaseViewModel

/**
 * Adds nothing to FenixBaseViewModel; it gives the small product card its own view model type.
 */
internal class FenixProductCardSmallViewModel : FenixBaseViewModel()
