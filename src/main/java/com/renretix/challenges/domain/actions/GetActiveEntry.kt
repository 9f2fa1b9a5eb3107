/*
 * Suspending call that yields the active Entry, or null.
 */
package com.renretix.challenges.domain.actions

import com.renretix.challenges.domain.entities.Entry

interface GetActiveEntry {
    suspend operator fun invoke(): Entry?
}
