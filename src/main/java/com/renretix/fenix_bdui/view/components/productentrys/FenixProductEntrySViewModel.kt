package com.renretix.fenix_bdui.view.components.productentrys

import fenixbase.FenixBaseViewModel

/**
 * Adds no members, so all behavior comes from FenixBaseViewModel.
 */
internal class FenixProductEntrySViewModel : FenixBaseViewModel()
