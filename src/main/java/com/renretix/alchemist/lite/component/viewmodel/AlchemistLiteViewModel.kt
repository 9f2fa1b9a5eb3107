/*
 * Exposes the broker's load result as LiveData. initComponent asks the broker to load from the
 * repository, and the broker's completion callback posts the result for observers.
 */
package com.renretix.alchemist.lite.component.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.lite.manager.AlchemistLiteBroker
import com.renretix.alchemist.lite.manager.AlchemistLiteBrokerImpl
import com.renretix.alchemist.lite.model.BrokerLoadResponse
import com.renretix.alchemist.lite.services.repositories.BEComponentRepository
import com.renretix.baseui.viewmodel.BaseViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
open class AlchemistLiteViewModel<BR: BEComponentRepository>(
    private val alchemistRepository: BR,
    eventBus: EventBus
) : BaseViewModel() {

    private val _components = MutableLiveData<BrokerLoadResponse>()
    val components: LiveData<BrokerLoadResponse>
        get() = _components

    /**
     * This is public and mutable, so the default broker built on the event bus can be replaced
     * before initComponent runs.
     */
    var broker: AlchemistLiteBroker = AlchemistLiteBrokerImpl(eventBus)

    fun initComponent() {

        broker.load(alchemistRepository) { result ->
            showComponents(result)
        }
    }

    fun showComponents(result: BrokerLoadResponse) {
        // postValue may be called from any thread, so the completion can arrive off the main
        // thread; observers still receive the value on the main thread.
        _components.postValue(result)
    }
}
