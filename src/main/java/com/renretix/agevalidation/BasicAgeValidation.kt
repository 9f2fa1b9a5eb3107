package com.renretix.agevalidation

import androidx.annotation.StringRes

/**
 * The age check modal as its openers use it (the binary and birthday forms): the callback gets the
 * user's answer, and a repeated order is tracked under its own modal name.
 */
interface BasicAgeValidation {
    fun setCallback(callback: AgeValidateCallback)

    fun setFromRepeatOrder(fromRepeatOrder: Boolean)

    fun showModal(@StringRes subtitle: Int)

    fun showModal(@StringRes subtitle: Int, shopId: Long?)

    fun showModal(subtitle: String, shopId: Long)
}
