package com.renretix.fenix_bdui.view.components.chipgridm

import base.BaseComponentViewModel

/**
 * Holds no state of its own and adds nothing to BaseComponentViewModel.
 */
class FenixChipGridMViewModel : BaseComponentViewModel()
