package com.renretix.fenix_bdui.view.components.productentrym

import fenixbase.FenixBaseViewModel

/**
 * Adds no members, so all behavior comes from FenixBaseViewModel.
 */
internal class FenixProductEntryMViewModel : FenixBaseViewModel()
