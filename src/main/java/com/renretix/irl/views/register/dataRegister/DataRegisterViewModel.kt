/*
 * Exposes two texts from resourceWrapper for the data-register screen, each getter simply
 * returning the wrapper's matching text unchanged.
 */
package com.renretix.irl.views.register.dataRegister

import androidx.lifecycle.ViewModel
import cl1.ResourceWrapper
import oo2.DeeplinkRouter

class DataRegisterViewModel(
    private val deeplinkRouter: DeeplinkRouter,
    private val resourceWrapper: ResourceWrapper
) : ViewModel() {

    fun getFirstResourceText(): String {
        return resourceWrapper.getFirstText()
    }

    fun getSecondResourceText(): String {
        return resourceWrapper.getSecondText()
    }
}
