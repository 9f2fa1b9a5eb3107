/*
 * Captures the variation manager's current variation into LiveData once, at construction; the
 * value is set nowhere else.
 */
package com.renretix.joker.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.joker.businesslogic.entities.JokerVariation
import variations.VariationManager

class JokerStatusViewModel(
    variationManager: VariationManager
) : ViewModel() {
    private val internalVariation = MutableLiveData<JokerVariation>()
    private val variation: LiveData<JokerVariation> = internalVariation
    init {
        // Assigning value directly requires that construction happen on the main thread.
        internalVariation.value = variationManager.current()
    }
}
