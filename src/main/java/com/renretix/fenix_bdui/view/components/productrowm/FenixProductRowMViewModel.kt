package com.renretix.fenix_bdui.view.components.productrowm

import fenixbase.FenixBaseViewModel

/**
 * Adds no members, so all behavior comes from FenixBaseViewModel.
 */
internal class FenixProductRowMViewModel : FenixBaseViewModel()
