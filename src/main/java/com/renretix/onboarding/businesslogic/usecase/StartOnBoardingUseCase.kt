/*
 * Starts onboarding when invoked as a suspend function, returning an OnBoardingResult.
 */
package com.renretix.onboarding.businesslogic.usecase

interface StartOnBoardingUseCase{

    suspend operator fun invoke(): OnBoardingResult

}
