/*
 * Callback run when an error view button is clicked; can be written as a lambda.
 */
package com.renretix.checkout.view.customviews.error

fun interface ErrorViewAction {
    fun action()
}
