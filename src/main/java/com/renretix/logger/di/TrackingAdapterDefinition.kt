/*
 * Koin definition function that creates a TrackingAdapter from the Context bound in the scope and
 * ignores the definition parameters.
 */
package com.renretix.logger.di

import android.content.Context
import com.renretix.logger.view.debug.adapter.TrackingAdapter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TrackingAdapterDefinition : Function2<Scope, DefinitionParameters, TrackingAdapter> {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): TrackingAdapter {
        return TrackingAdapter(scope.get<Context>())
    }
}
