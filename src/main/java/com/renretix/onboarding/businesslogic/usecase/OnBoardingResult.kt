/*
 * Three outcomes of starting onboarding: nothing to show, a response to start from, or a caught
 * error.
 */
package com.renretix.onboarding.businesslogic.usecase

import com.renretix.onboarding.businesslogic.entities.StartOnBoardingResponse

sealed class OnBoardingResult{
    object Empty : OnBoardingResult()
    class Start(val startOnBoardingResponse: StartOnBoardingResponse) : OnBoardingResult()
    class Error(val throwable: Throwable) : OnBoardingResult()
}
