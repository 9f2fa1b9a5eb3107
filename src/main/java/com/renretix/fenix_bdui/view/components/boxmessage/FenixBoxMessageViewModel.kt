package com.renretix.fenix_bdui.view.components.boxmessage

import base.BaseComponentViewModel

/**
 * Holds no state of its own and adds nothing to BaseComponentViewModel.
 */
class FenixBoxMessageViewModel : BaseComponentViewModel()
