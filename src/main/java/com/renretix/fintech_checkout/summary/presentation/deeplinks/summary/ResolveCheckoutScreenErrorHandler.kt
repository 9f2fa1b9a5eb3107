/*
 * A function object that takes a Throwable and returns Unit, with an empty invoke body.
 */
package com.renretix.fintech_checkout.summary.presentation.deeplinks.summary

internal object ResolveCheckoutScreenErrorHandler:(Throwable)->Unit{
    override fun invoke(throwable: Throwable) {
        // Failures are ignored.
    }
}
