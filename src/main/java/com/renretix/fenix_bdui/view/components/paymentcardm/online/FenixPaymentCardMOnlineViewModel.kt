package com.renretix.fenix_bdui.view.components.paymentcardm.online

import fenixbase.FenixBaseViewModel

/**
 * Adds no members, so all behavior comes from FenixBaseViewModel.
 */
internal class FenixPaymentCardMOnlineViewModel : FenixBaseViewModel()
