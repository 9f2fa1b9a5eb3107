/*
 * Wraps OnBoardingFragment.dismiss() as a () -> Unit callback for code that expects a plain
 * function.
 */
package com.renretix.wallet.delivery.onboarding

class OnBoardingDismiss(private val fragment: OnBoardingFragment) : () -> Unit {

    override fun invoke() {
        fragment.dismiss()
    }
}
