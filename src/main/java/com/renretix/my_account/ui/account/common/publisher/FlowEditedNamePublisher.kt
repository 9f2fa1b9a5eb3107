package com.renretix.my_account.ui.account.common.publisher

import com.renretix.my_account.services.model.Name
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * [EditedNamePublisher] on a shared flow: a name published while nobody collects is not kept.
 */
class FlowEditedNamePublisher : EditedNamePublisher {
    private val mutableEditedName = MutableSharedFlow<Name>()
    private val editedName: SharedFlow<Name> = mutableEditedName

    override suspend fun publish(name: Name) {
        mutableEditedName.emit(name)
    }

    override suspend fun subscribe(): Flow<Name> = editedName
}
