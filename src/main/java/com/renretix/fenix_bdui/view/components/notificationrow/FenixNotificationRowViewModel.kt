package com.renretix.fenix_bdui.view.components.notificationrow

import viewmodels.BaseComponentViewModel

/**
 * Adds nothing to BaseComponentViewModel and gives this component its own type.
 */
class FenixNotificationRowViewModel : BaseComponentViewModel()
