/*
 * Suspending access to the current user's id and full UserData, both nullable.
 */
package com.renretix.models.session.interfaces

import com.renretix.models.session.data.UserData

interface UserDataRepository {

    suspend fun getUserId(): Long?
    suspend fun getUserData(): UserData?
}
