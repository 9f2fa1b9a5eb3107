package com.renretix.fenix_bdui.view.components.productentrydisplaym

import fenixbase.FenixBaseViewModel

/**
 * Adds no members, so all behavior comes from FenixBaseViewModel.
 */
internal class FenixProductEntryDisplayMViewModel : FenixBaseViewModel()
