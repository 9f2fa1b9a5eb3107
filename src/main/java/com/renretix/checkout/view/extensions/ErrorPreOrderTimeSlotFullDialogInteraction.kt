/*
 * Marker type for this dialog's interactions; it adds nothing to GenericDialogInteraction.
 */
package com.renretix.checkout.view.extensions

import com.renretix.baseui.dialogs.GenericDialogInteraction

interface ErrorPreOrderTimeSlotFullDialogInteraction : GenericDialogInteraction
