package com.renretix.fenix_bdui.view.prerevamp.productcard

import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
/**
 * Adds nothing to ComponentViewModel; it gives the small product card its own view model type.
 */
internal class FenixProductCardSmallViewModel : ComponentViewModel()
