package com.renretix.fenix_bdui.view.components.vendorcard

import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
/**
 * Carries no members of its own; it relies entirely on ComponentViewModel.
 */
class FenixVendorCardLegacyViewModel : ComponentViewModel()
