package com.renretix.fenix_bdui.view.components.chipgrids

import base.BaseComponentViewModel

/**
 * Holds no state of its own and adds nothing to BaseComponentViewModel.
 */
class FenixChipGridSViewModel : BaseComponentViewModel()
