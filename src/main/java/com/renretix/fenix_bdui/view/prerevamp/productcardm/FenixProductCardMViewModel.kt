package com.renretix.fenix_bdui.view.prerevamp.productcardm

import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
/**
 * Holds no state of its own; all behaviour comes from ComponentViewModel.
 */
class FenixProductCardMViewModel() : ComponentViewModel()
