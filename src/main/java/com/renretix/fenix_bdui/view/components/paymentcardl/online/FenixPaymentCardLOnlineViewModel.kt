package com.renretix.fenix_bdui.view.components.paymentcardl.online

import viewmodels.BaseComponentViewModel

/**
 * Adds nothing to BaseComponentViewModel and gives this component its own type.
 */
class FenixPaymentCardLOnlineViewModel : BaseComponentViewModel()
