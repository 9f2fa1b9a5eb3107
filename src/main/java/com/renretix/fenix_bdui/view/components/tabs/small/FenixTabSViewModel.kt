package com.renretix.fenix_bdui.view.components.tabs.small

import fenixbase.FenixComponentViewModel

/**
 * Adds no members of its own; all behaviour comes from FenixComponentViewModel.
 */
internal class FenixTabSViewModel : FenixComponentViewModel()
