package com.renretix.alchemist_one.businesslogic.viewmodels

import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist_one.businesslogic.repositories.BasketDataRepository

/**
 * What a broker screen hands its [MainBrokerViewModel]: the [repository] its components come from,
 * the [bus] its broker publishes on, the key that names its broker and the parameters of its load.
 */
data class BrokerParams(
    val repository: BasketDataRepository,
    val bus: EventBus,
    val brokerKey: String = repository::class.java.name,
    val loadParams: Map<String, String> = emptyMap(),
)
