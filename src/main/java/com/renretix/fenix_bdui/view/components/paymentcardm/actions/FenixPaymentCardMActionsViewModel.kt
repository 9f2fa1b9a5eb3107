package com.renretix.fenix_bdui.view.components.paymentcardm.actions

import viewmodels.BaseComponentViewModel

/**
 * Adds nothing to BaseComponentViewModel and gives this component its own type.
 */
class FenixPaymentCardMActionsViewModel : BaseComponentViewModel()
