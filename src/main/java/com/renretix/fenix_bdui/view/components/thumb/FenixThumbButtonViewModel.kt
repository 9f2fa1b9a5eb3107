package com.renretix.fenix_bdui.view.components.thumb

import viewmodel.ComponentViewModel

/**
 * Declares nothing beyond ComponentViewModel, which supplies all behaviour.
 */
class FenixThumbButtonViewModel: ComponentViewModel()
