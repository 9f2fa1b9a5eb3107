/*
 * Implements ChallengesFlow by starting ACTION_VIEW intents whose deep-link URIs are built from
 * scheme and the caller's arguments, letting whatever activity matches the URI handle the screen.
 */
package com.renretix.challenges.infrastructure

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.renretix.commons.flows.challenges.ChallengesFlow

internal class ChallengesNavigation : ChallengesFlow {

    override fun gotoChallengesInfo(
        context: Context,
        challengeId: String
    ) {
        // The id is placed straight into the query; for example, challengeId "42" yields
        // challenges/info?challenge_id=42 under the scheme.
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("$scheme://challenges/info?challenge_id=$challengeId")
            )
        )
    }

    override fun gotoParticipation(
        context: Context,
        origin: String,
    ) {
        // An origin such as Origins.TRANSACTION gives challenges/home?origin=transaction.
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("$scheme://challenges/home?origin=$origin")
            )
        )
    }

}
