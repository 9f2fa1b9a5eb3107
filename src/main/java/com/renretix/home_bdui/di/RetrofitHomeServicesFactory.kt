/*
 * Creates the HomeServices implementation by asking the scope's RetrofitGenerator to build it from
 * the interface's Java class.
 */
package com.renretix.home_bdui.di

import com.renretix.home_bdui.services.apiclient.HomeServices
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The object is named HomeServicesFactory, although its file is RetrofitHomeServicesFactory.
 */
internal object HomeServicesFactory : (Scope, DefinitionParameters) -> HomeServices {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HomeServices =
        scope.get<RetrofitGenerator>().createRetrofit(HomeServices::class.java)
}
