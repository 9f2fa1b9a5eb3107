package com.renretix.fenix_bdui.view.components.ordercard

import viewmodels.BaseComponentViewModel

/**
 * Adds nothing to BaseComponentViewModel and gives this component its own type.
 */
class FenixOrderCardViewModel : BaseComponentViewModel()
