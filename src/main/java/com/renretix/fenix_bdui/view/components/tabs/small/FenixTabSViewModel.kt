package com.renretix.fenix_bdui.view.components.tabs.small

import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
/**
 * Adds no members of its own; all behaviour comes from ComponentViewModel.
 */
internal class FenixTabSViewModel : ComponentViewModel()
