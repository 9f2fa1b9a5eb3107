/*
 * Function object that resolves OnBoardingTracking on every call. It gets the Koin instance from
 * the given ComponentCallbacks and applies the optional qualifier and parameters captured at
 * construction. Nothing is cached, so each invoke repeats the lookup.
 */
package com.renretix.wallet.delivery.onboarding

import android.content.ComponentCallbacks

import com.renretix.di.ext.getKoin
import com.renretix.wallet.domain.tracking.OnBoardingTracking

import org.koin.core.Koin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class OnBoardingTrackingLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> Any {
    override fun invoke(): Any {
        val koin: Koin = callbacks.getKoin()
        return koin.get(
            OnBoardingTracking::class,
            qualifier,
            parameters
        )
    }
}
