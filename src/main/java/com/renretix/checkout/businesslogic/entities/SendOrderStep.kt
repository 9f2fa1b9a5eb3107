/*
 * Links order-sending steps into a chain through nextStep.
 */
package com.renretix.checkout.businesslogic.entities

import com.renretix.commons.util.functions.launchTask

abstract class SendOrderStep {
    var nextStep: SendOrderStep? = null
    abstract suspend fun isValid()

    /**
     * Runs nextStep's isValid inside launchTask; a null nextStep ends the chain.
     */
    fun goNext() {
        launchTask {
            nextStep?.isValid()
        }
    }
}
