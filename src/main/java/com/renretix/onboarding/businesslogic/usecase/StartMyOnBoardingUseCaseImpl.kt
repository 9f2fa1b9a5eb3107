/*
 * Calls the onboarding client and maps its HTTP response to an OnBoardingResult. A 204 status or a
 * null body gives Empty, and a body gets Start only after its survey fields are checked. Any
 * exception from the call or the checks is returned as Error instead of propagating.
 */
package com.renretix.onboarding.businesslogic.usecase

import com.renretix.onboarding.services.apiclient.OnBoardingClient

class StartMyOnBoardingUseCaseImpl(
    private val onBoardingClient: OnBoardingClient
) : StartOnBoardingUseCase {

    override suspend fun invoke(): OnBoardingResult {
        return try {
            val response = onBoardingClient.startMyOnBoarding()
            try {

                response.body().let {
                    return@let if(response.code()!=204 && it!=null ){
                        // A null survey counts as missing here, because the safe call yields null
                        // and isNullOrEmpty accepts null.
                        if(it.survey?.id.isNullOrEmpty()){
                            return@let OnBoardingResult.Error(throwable = Exception("Missing Parameter surveyId"))
                        }

                        if(it.survey?.resourceId.isNullOrEmpty()){
                            return@let OnBoardingResult.Error(throwable = Exception("Missing Parameter resourceId"))
                        }

                        OnBoardingResult.Start(it)
                    }else{
                        OnBoardingResult.Empty
                    }
                }

            } catch (error: Throwable) {

                OnBoardingResult.Error(throwable = error)

            }
        } catch (error: Throwable) {

            OnBoardingResult.Error(throwable = error)

        }
    }

}
