package com.renretix.fenix_bdui.view.components.vendorcategory

/**
 * Adds nothing to the base component view model; all behaviour comes from it.
 */
internal class FenixVendorCategoryViewModel : base.FenixComponentViewModel()
