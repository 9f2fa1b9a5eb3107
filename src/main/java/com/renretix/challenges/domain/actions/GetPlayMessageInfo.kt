/*
 * Suspending lookup of PlayInfo by play id, declared to return non-null.
 */
package com.renretix.challenges.domain.actions

import com.renretix.challenges.domain.entities.PlayInfo

interface GetPlayMessageInfo {
    suspend operator fun invoke(playId: Long): PlayInfo
}
