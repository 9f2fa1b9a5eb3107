package com.renretix.ret_challenges.di

import com.renretix.ret_challenges.bduicomponents.countdown.businesslogic.CountDownTimeManager
import com.renretix.ret_challenges.bduicomponents.countdown.businesslogic.CountdownViewModel
import com.renretix.ret_challenges.bduicomponents.countdown.businesslogic.DateTimeHelper

/**
 * The challenges module's dependencies (set up by RetChallengesInitializable): builds the view
 * models of its components with what they need.
 */
object ChallengesComponent {

    /** A countdown view model with a timer of its own. */
    fun countdownViewModel(): CountdownViewModel = CountdownViewModel(CountDownTimeManager(), DateTimeHelper())
}
