/*
 * Declares debug hooks that supply a StartOnBoardingUseCase from an Application and client, and
 * read or store, per Context, whether the start-onboarding mock is enabled.
 */
package com.renretix.onboarding.debug

import android.app.Application
import android.content.Context
import com.renretix.onboarding.businesslogic.usecase.StartOnBoardingUseCase
import com.renretix.onboarding.services.apiclient.OnBoardingClient

interface DebugContext {
    fun getStartOnBoardingUseCase(application: Application, onBoardingClient: OnBoardingClient): StartOnBoardingUseCase
    fun getStartOnBoardingMockEnabled(context: Context): Boolean
    fun setStartOnBoardingMockEnabled(context: Context, enabled: Boolean)
}
