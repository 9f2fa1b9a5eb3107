package com.renretix.fenix_bdui.view.components.vendorcards

/**
 * Adds nothing to the base component view model; all behaviour comes from it.
 */
internal class FenixVendorCardSViewModel : base.FenixComponentViewModel()
