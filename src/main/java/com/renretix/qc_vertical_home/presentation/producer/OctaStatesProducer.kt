package com.renretix.qc_vertical_home.presentation.producer

import com.renretix.fenix_bdui.v2.stateholders.octa.OctaState
import com.renretix.qc_vertical_home.domain.usecases.GetCartsUpdatesUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import octamapping.OctaMapper

class OctaStatesProducer(
    private val getCartsUpdatesUseCase: GetCartsUpdatesUseCase,
    private val mapper: OctaMapper,
) : Producer<Map<String, Map<String, OctaState>>, Unit> {

    /**
     * Shared across every collector of state, so all of them see and mutate the same map.
     */
    private val octaStates = mutableMapOf<String, Map<String, OctaState>>()

    override fun state(param: Unit): Flow<Map<String, Map<String, OctaState>>> =
        getCartsUpdatesUseCase().map { cartUpdate ->
            val vendorStates = mapper.toOctaStates(cartsItems = cartUpdate.cart?.items)
            // Each update replaces its vendor's entry; the states of all vendors are emitted
            synchronized(octaStates) {
                octaStates[cartUpdate.vendorId.toString()] = vendorStates
                // A new immutable snapshot is emitted each time, so consumers see every change.
                octaStates.toMap()
            }
        }
}
