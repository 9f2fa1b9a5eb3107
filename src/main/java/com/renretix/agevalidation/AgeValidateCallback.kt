/*
 * Declares the single hook through which an age answer reaches the caller.
 */
package com.renretix.agevalidation

interface AgeValidateCallback {
    fun onAcceptAgeDateClicked(isAdult: Boolean)
}
