package com.renretix.fenix_bdui.view.components.vendorrow

/**
 * ViewModel for the Fenix Vendor Row View
 */
internal class FenixVendorRowViewModel : base.FenixComponentViewModel()
