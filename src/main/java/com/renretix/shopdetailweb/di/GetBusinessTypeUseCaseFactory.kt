/*
 * Supplies the business-type use case to Koin, backed by the business-type repository taken from
 * the calling scope.
 */
package com.renretix.shopdetailweb.di

import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.GetBusinessTypeUseCase
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.GetBusinessTypeUseCaseImpl
import com.renretix.shopdetailweb.services.repositories.GetBusinessTypeRepository
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

private object GetBusinessTypeUseCaseFactory :
    Function2<Scope, DefinitionParameters, GetBusinessTypeUseCase> {
    /**
     * Uses a block body but works like the expression-bodied factories: one repository lookup and
     * one new implementation per call.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters): GetBusinessTypeUseCase {
        return GetBusinessTypeUseCaseImpl(scope.get<GetBusinessTypeRepository>())
    }
}
