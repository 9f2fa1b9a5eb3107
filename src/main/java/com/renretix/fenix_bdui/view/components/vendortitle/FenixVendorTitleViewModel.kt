package com.renretix.fenix_bdui.view.components.vendortitle

/**
 * Adds nothing to the base component view model; all behaviour comes from it.
 */
internal class FenixVendorTitleViewModel : base.FenixComponentViewModel()
