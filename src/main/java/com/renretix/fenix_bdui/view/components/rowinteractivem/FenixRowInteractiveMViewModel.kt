package com.renretix.fenix_bdui.view.components.rowinteractivem

import fenixbase.FenixComponentViewModel

/**
 * Adds no members of its own; all behaviour comes from FenixComponentViewModel.
 */
internal class FenixRowInteractiveMViewModel : FenixComponentViewModel()
