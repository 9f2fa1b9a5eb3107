package com.renretix.my_account.ui.account.common.publisher

import com.renretix.my_account.services.model.Name
import kotlinx.coroutines.flow.Flow

/**
 * Carries a name saved in the edit-name screen to the account screen that shows it.
 */
interface EditedNamePublisher {
    suspend fun publish(name: Name)

    suspend fun subscribe(): Flow<Name>
}
