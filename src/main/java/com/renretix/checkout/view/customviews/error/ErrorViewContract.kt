/*
 * Lets a screen show an error view built from an ErrorDataConfig and hide it again.
 */
package com.renretix.checkout.view.customviews.error

interface ErrorViewContract {
    fun showErrorView(errorDataConfig: ErrorDataConfig)
    fun hideErrorView()
}
