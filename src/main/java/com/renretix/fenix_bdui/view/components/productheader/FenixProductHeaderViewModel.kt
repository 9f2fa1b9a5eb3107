package com.renretix.fenix_bdui.view.components.productheader

import fenixbase.FenixBaseViewModel

/**
 * Adds no members, so all behavior comes from FenixBaseViewModel.
 */
internal class FenixProductHeaderViewModel : FenixBaseViewModel()
