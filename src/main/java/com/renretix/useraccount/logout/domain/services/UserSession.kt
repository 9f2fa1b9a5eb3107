/*
 * Supplies the device hash and user id, and DefaultLogout treats a null result as missing.
 */
package com.renretix.useraccount.logout.domain.services

interface UserSession {

    suspend fun getHash(): String?

    suspend fun getId(): Long?
}
