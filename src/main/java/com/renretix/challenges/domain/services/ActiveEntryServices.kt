/*
 * Internal contract whose single suspending call returns one non-null Entry.
 */
package com.renretix.challenges.domain.services

import com.renretix.challenges.domain.entities.Entry

internal interface ActiveEntryServices {
    suspend fun getActiveEntry(): Entry
}
