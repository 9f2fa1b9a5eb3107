package com.renretix.basket.view.memento

import com.renretix.alchemist_one.businesslogic.entities.BrokerLoadResponse
import javax.inject.Inject

/**
 * Keeps the basket hub's [current] load response, with snapshots of it to go back to (the undo of
 * a cart removal).
 */
class Editor @Inject constructor() {
    var current: BrokerLoadResponse? = null
        private set

    fun update(response: BrokerLoadResponse) {
        current = response
    }

    fun takeSnapshot(): Snapshot = Snapshot(current)

    fun restore(snapshot: Snapshot) {
        current = snapshot.response
    }

    class Snapshot(val response: BrokerLoadResponse?)
}
