/*
 * Suspending access to the current user's id and login state, both nullable.
 */
package com.renretix.models.session.interfaces

interface SessionDataRepository {
    suspend fun getUserId(): Long?
    suspend fun isUserLogged(): Boolean?
}
