package com.renretix.fenix_bdui.view.components.rowinformatives

import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
/**
 * Adds no members of its own; all behaviour comes from ComponentViewModel.
 */
internal class FenixRowInformativeSViewModel : ComponentViewModel()
