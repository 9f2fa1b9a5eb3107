package com.renretix.fenix_bdui.view.components.thumb

import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
/**
 * Declares nothing beyond ComponentViewModel, which supplies all behaviour.
 */
class FenixThumbButtonViewModel: ComponentViewModel()
