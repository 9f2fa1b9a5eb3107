/*
 * A private singleton function object that returns a new, empty MutableLiveData<Boolean> each time
 * it is invoked.
 */
package com.renretix.onboarding_common_ui.components.maps

import androidx.lifecycle.MutableLiveData

private object MapDecoratorMMapHasPinInteraction : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData<Boolean>()
}
