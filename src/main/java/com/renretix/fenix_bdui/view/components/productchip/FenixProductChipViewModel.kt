package com.renretix.fenix_bdui.view.components.productchip

import fenixbase.FenixBaseViewModel

/**
 * Adds no members, so all behavior comes from FenixBaseViewModel.
 */
internal class FenixProductChipViewModel : FenixBaseViewModel()
