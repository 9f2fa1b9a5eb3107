package com.renretix.fenix_bdui.view.components.timer

import fenixbase.FenixComponentViewModel

/**
 * Adds no members of its own; all behaviour comes from FenixComponentViewModel.
 */
class FenixTimerViewModel : FenixComponentViewModel()
