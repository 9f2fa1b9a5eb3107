/*
 * Contract for broadcasting an edited Name and handing out a stream of them.
 */
package com.renretix.my_account.info.name.presentation.publisher

import com.renretix.my_account.landing.domain.model.Name
import kotlinx.coroutines.flow.Flow

interface EditedNamePublisher {
    suspend fun publish(name: Name)

    suspend fun subscribe(): Flow<Name>
}
