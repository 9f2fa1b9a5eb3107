package com.renretix.fenix_bdui.view.components.productlists

import fenixbase.FenixBaseViewModel

/**
 * Adds no members, so all behavior comes from FenixBaseViewModel.
 */
internal class FenixProductListSViewModel : FenixBaseViewModel()
