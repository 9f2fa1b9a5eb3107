/*
 * Factory for the joker timer and tiers bar views. Both methods may return null, and
 * JokerHandler's view parameters are nullable, so a result can be passed to it unchecked.
 */
package com.renretix.commons.flows.joker

import android.content.Context
import com.renretix.commons.flows.joker.views.JokerTiersBaseCustomView
import com.renretix.commons.flows.joker.views.JokerTimerBarBaseCustomView

interface JokerViews {
    fun getJokerTimerBarCustomView(context: Context, textVariation: Boolean): JokerTimerBarBaseCustomView?
    fun getJokerTiersCustomView(context: Context, showTimer: Boolean): JokerTiersBaseCustomView?
}
