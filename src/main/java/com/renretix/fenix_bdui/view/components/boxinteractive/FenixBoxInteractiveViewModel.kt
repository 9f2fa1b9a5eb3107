package com.renretix.fenix_bdui.view.components.boxinteractive

import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
/**
 * Holds no state of its own and adds nothing to ComponentViewModel.
 */
class FenixBoxInteractiveViewModel : ComponentViewModel()
