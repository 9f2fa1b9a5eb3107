package com.renretix.fenix_bdui.view.components.switchrow

import viewmodel.ComponentViewModel

/**
 * An empty subclass, so it behaves exactly like ComponentViewModel.
 */
class FenixSwitchRowViewModel: ComponentViewModel()
