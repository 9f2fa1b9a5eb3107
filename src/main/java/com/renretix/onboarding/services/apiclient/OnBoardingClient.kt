package com.renretix.onboarding.services.apiclient

import com.renretix.onboarding.businesslogic.entities.StartOnBoardingResponse
import retrofit2.Response
import retrofit2.http.POST

/**
 * The onboarding service: starting the user's onboarding answers the survey to show (204 when
 * there is none) and how long its results take.
 */
interface OnBoardingClient {
    @POST("onboarding/start")
    suspend fun startMyOnBoarding(): Response<StartOnBoardingResponse>
}
