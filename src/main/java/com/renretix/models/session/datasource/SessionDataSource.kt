/*
 * Declares suspending reads of session user data, id, name and login state, each nullable.
 */
package com.renretix.models.session.datasource

import com.renretix.models.session.data.UserData

interface SessionDataSource {
    suspend fun getUserData(): UserData?
    suspend fun getUserId(): Long?
    suspend fun userName(): String?
    suspend fun userId(): Long?
    suspend fun isLogged(): Boolean?
}
