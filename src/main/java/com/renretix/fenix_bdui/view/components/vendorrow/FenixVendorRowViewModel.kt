package com.renretix.fenix_bdui.view.components.vendorrow

import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel

/**
 * ViewModel for the Fenix Vendor Row View
 */
internal class FenixVendorRowViewModel : ComponentViewModel()
