package com.renretix.fenix_bdui.view.prerevamp.productcardm

import viewmodel.BaseViewModel

/**
 * Holds no state of its own; all behaviour comes from BaseViewModel.
 */
class FenixProductCardMViewModel() : BaseViewModel()
