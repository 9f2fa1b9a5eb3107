package com.renretix.fenix_bdui.view.components.boxprogress

import base.BaseComponentViewModel

/**
 * Holds no state of its own and adds nothing to BaseComponentViewModel.
 */
class FenixBoxProgressViewModel : BaseComponentViewModel()
