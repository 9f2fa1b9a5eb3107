/*
 * Broadcasts edited names through an in-memory shared flow that subscribe hands out read-only.
 */
package com.renretix.my_account.info.name.presentation.publisher

import com.renretix.my_account.landing.domain.model.Name
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class FlowEditedNamePublisher : EditedNamePublisher {
    /**
     * With no replay or buffer, emit waits for the current collectors, and a name published while
     * none collect is dropped.
     */
    private val mutableEditedName = MutableSharedFlow<Name>()
    private val editedName: SharedFlow<Name> = mutableEditedName

    override suspend fun publish(name: Name) {
        mutableEditedName.emit(name)
    }

    override suspend fun subscribe(): Flow<Name> {
        return editedName
    }
}
