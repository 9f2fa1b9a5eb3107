/*
 * Back callback over a nullable dispatcher; with a null dispatcher, invoking it does nothing.
 */
package com.renretix.irl.views.register.thirdparties.ui.social

import androidx.activity.OnBackPressedDispatcher

internal class DataRegisterScreenBackHandler(private val backHandler: OnBackPressedDispatcher?) :
    () -> Unit {
    override fun invoke() {
        backHandler?.c()
    }
}
