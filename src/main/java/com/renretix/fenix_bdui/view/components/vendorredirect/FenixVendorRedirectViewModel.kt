package com.renretix.fenix_bdui.view.components.vendorredirect

/**
 * Adds nothing to the base component view model; all behaviour comes from it.
 */
internal class FenixVendorRedirectViewModel : base.FenixComponentViewModel()
