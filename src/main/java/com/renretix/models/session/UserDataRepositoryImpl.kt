/*
 * Serves the user's data and id by forwarding each call to the injected SessionDataSource.
 */
package com.renretix.models.session

import com.renretix.models.session.data.UserData
import com.renretix.models.session.datasource.SessionDataSource
import com.renretix.models.session.interfaces.UserDataRepository

class UserDataRepositoryImpl(private val sessionDataSource: SessionDataSource) : UserDataRepository {
    override suspend fun getUserData(): UserData? = sessionDataSource.getUserData()

    /**
     * Calls getUserId(), a different source method from the userId() that
     * SessionDataRepositoryImpl uses.
     */
    override suspend fun getUserId(): Long? = sessionDataSource.getUserId()
}
