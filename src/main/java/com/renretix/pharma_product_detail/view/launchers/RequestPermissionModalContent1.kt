/*
 * Zero-argument callback that reports the primary action to the supplied interaction handler.
 */
package com.renretix.pharma_product_detail.view.launchers

internal class RequestPermissionModalContent1(private val onInteraction: (SetLocationSubmissionMethod) -> Unit) : Function0<Unit> {
    override fun invoke() {
        onInteraction(SetLocationSubmissionMethod.PrimaryAction)
    }
}
