package com.renretix.fenix_bdui.view.components.vendorcardm

/**
 * Adds nothing to the base component view model; all behaviour comes from it.
 */
internal class FenixVendorCardMViewModel : base.FenixComponentViewModel()
