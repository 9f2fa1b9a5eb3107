package com.renretix.fenix_bdui.view.components.productrowl

import fenixbase.FenixBaseViewModel

/**
 * Adds no members, so all behavior comes from FenixBaseViewModel.
 */
internal class FenixProductRowLViewModel : FenixBaseViewModel()
