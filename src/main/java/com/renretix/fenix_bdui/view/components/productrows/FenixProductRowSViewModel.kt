package com.renretix.fenix_bdui.view.components.productrows

import fenixbase.FenixBaseViewModel

/**
 * Adds no members, so all behavior comes from FenixBaseViewModel.
 */
internal class FenixProductRowSViewModel : FenixBaseViewModel()
