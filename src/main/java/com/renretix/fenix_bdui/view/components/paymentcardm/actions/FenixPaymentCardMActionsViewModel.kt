/*
 * Declares an empty ComponentViewModel subclass whose behavior comes entirely from the base class.
 */
package com.renretix.fenix_bdui.view.components.paymentcardm.actions

import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
class FenixPaymentCardMActionsViewModel : ComponentViewModel()
