package com.renretix.fenix_bdui.view.components.switchrow

import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
/**
 * An empty subclass, so it behaves exactly like ComponentViewModel.
 */
class FenixSwitchRowViewModel: ComponentViewModel()
