package com.renretix.fenix_bdui.view.components.rowinformativel

import fenixbase.FenixComponentViewModel

/**
 * Adds no members of its own; all behaviour comes from FenixComponentViewModel.
 */
internal class FenixRowInformativeLViewModel : FenixComponentViewModel()
