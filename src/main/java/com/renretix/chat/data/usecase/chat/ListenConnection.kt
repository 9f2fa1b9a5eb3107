/*
 * Contract for watching the connection, published as LiveData with three states.
 */
package com.renretix.chat.data.usecase.chat

import androidx.lifecycle.MutableLiveData

interface ListenConnection {

    fun listen()

    var connectionState: MutableLiveData<State>

    enum class State {
        DISCONNECTED, CONNECTED, CONNECTING
    }

}
