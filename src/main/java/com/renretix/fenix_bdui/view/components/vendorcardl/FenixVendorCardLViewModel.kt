package com.renretix.fenix_bdui.view.components.vendorcardl

/**
 * Adds nothing to the base component view model; all behaviour comes from it.
 */
internal class FenixVendorCardLViewModel : base.FenixComponentViewModel()
