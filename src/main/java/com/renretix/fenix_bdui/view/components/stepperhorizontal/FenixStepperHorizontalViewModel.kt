package com.renretix.fenix_bdui.view.components.stepperhorizontal

import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
/**
 * Adds no members of its own; all behaviour comes from ComponentViewModel.
 */
class FenixStepperHorizontalViewModel : ComponentViewModel()
