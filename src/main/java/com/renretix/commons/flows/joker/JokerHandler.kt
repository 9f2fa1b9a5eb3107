/*
 * Starts and hides joker bars inside containers the caller supplies, and reports whether it is
 * initialized. Every view and container argument is nullable, so callers may pass null for any of
 * them.
 */
package com.renretix.commons.flows.joker

import android.widget.LinearLayout
import com.renretix.commons.flows.joker.views.JokerTiersBaseCustomView
import com.renretix.commons.flows.joker.views.JokerTimerBarBaseCustomView

interface JokerHandler {
    /**
     * The four-argument overloads act on both the timer bar and the tiers bar, while the
     * two-argument overloads act only on the timer bar.
     */
    fun startJoker(timeBarContainer: LinearLayout?, tiersBarContainer: LinearLayout?, timeBar: JokerTimerBarBaseCustomView?, tiersBar: JokerTiersBaseCustomView?)
    fun hideJoker(timeBarContainer: LinearLayout?, timeBar: JokerTimerBarBaseCustomView?)
    fun startJoker(timeBarContainer: LinearLayout?, timeBar: JokerTimerBarBaseCustomView?)
    fun hideJoker(timeBarContainer: LinearLayout?, tiersBarContainer: LinearLayout?, timeBar: JokerTimerBarBaseCustomView?, tiersBar: JokerTiersBaseCustomView?)
    fun isInitializer(): Boolean
}
