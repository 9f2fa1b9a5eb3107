package com.renretix.fenix_bdui.view.components.stepperhorizontal

import fenixbase.FenixComponentViewModel

/**
 * Adds no members of its own; all behaviour comes from FenixComponentViewModel.
 */
class FenixStepperHorizontalViewModel : FenixComponentViewModel()
