package com.renretix.fenix_bdui.view.components.paymentcardm.branded

import fenixbase.FenixBaseViewModel

/**
 * Adds no members, so all behavior comes from FenixBaseViewModel.
 */
internal class FenixPaymentCardMBrandedViewModel : FenixBaseViewModel()
