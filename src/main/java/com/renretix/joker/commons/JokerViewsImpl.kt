/*
 * Builds the Joker custom views that a screen embeds, or returns null when the session has no
 * Joker available. Both factories read session.isJokerAvailable and the FeatureJoker2 flag on
 * every call, so the result matches their state at call time. Callers must handle a null view.
 */
package com.renretix.joker.commons

import android.content.Context
import com.renretix.commons.flows.joker.JokerViews
import com.renretix.commons.flows.joker.views.JokerTiersBaseCustomView
import com.renretix.commons.flows.joker.views.JokerTimerBarBaseCustomView
import com.renretix.joker.services.FeatureJoker2
import com.renretix.joker.view.customviews.JokerTiersBottomCustomView
import com.renretix.joker.view.customviews.JokerTiersCustomView
import com.renretix.joker.view.customviews.JokerTimerBarCustomView
import com.renretix.models.models.Session

class JokerViewsImpl(
    private val session: Session,
    private val featureJoker2: FeatureJoker2
) : JokerViews {

    /**
     * Returns a view only when Joker is available and the flag is off, so a flag that is on gives
     * null here. showTimer is passed through unchanged.
     */
    override fun getJokerTiersCustomView(context: Context, showTimer: Boolean): JokerTiersBaseCustomView? =

        if (session.isJokerAvailable && !featureJoker2.isEnabled()) {
            JokerTiersCustomView(
                context = context,
                showTimer = showTimer
            )
        } else {
            null
        }

    /**
     * There are three cases. Available with the flag on gives the bottom tiers view and ignores
     * textVariation. Available with the flag off gives the timer bar built with textVariation.
     * Unavailable gives null whatever the flag.
     */
    override fun getJokerTimerBarCustomView(context: Context, textVariation: Boolean): JokerTimerBarBaseCustomView? =

        if (session.isJokerAvailable && featureJoker2.isEnabled()) {
            JokerTiersBottomCustomView(context = context)
        } else if (session.isJokerAvailable && !featureJoker2.isEnabled()) {
            JokerTimerBarCustomView(
                context = context,
                textVariation = textVariation
            )
        } else {
            null
        }
}
