/*
 * Declares navigation into challenge info or participation on top of Flow, started from a Context.
 */
package com.renretix.commons.flows.challenges

import android.content.Context
import com.renretix.commons.flows.Flow

interface ChallengesFlow : Flow {
    fun gotoChallengesInfo(context: Context, challengeId: String)

    fun gotoParticipation(context: Context, origin: String)
}
