package com.renretix.fenix_bdui.view.components.ordertitle

import viewmodels.BaseComponentViewModel

/**
 * Adds nothing to BaseComponentViewModel and gives this component its own type.
 */
class FenixOrderTitleViewModel : BaseComponentViewModel()
