package com.renretix.fenix_bdui.view.components.rowinformatives

import fenixbase.FenixComponentViewModel

/**
 * Adds no members of its own; all behaviour comes from FenixComponentViewModel.
 */
internal class FenixRowInformativeSViewModel : FenixComponentViewModel()
