package com.renretix.fenix_bdui.view.components.boxinteractivesubscription

import base.BaseComponentViewModel

/**
 * Holds no state of its own and adds nothing to BaseComponentViewModel.
 */
class FenixBoxInteractiveSubscriptionViewModel : BaseComponentViewModel()
