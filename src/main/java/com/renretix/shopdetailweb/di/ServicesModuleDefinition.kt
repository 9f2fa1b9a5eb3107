/*
 * Declares the business-type and location services on a given Koin module. The business-type chain
 * runs from the repository to the API client to a Retrofit service that RetrofitGenerator creates.
 */
package com.renretix.shopdetailweb.di

import com.renretix.logger.businesslogic.report.ReportHandler
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.GetLocationImpl
import com.renretix.shopdetailweb.services.LocationServiceImpl
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import com.renretix.shopdetailweb.services.apiclient.GetBusinessTypeApiClient
import com.renretix.shopdetailweb.services.apiclient.GetBusinessTypeApiClientImpl
import com.renretix.shopdetailweb.services.apiservices.GetBusinessTypeService
import com.renretix.shopdetailweb.services.repositories.GetBusinessTypeRepository
import com.renretix.shopdetailweb.services.repositories.GetBusinessTypeRepositoryImpl
import org.koin.core.module.Module

/**
 * Applies the registrations to the passed module through with, so a caller runs it while building
 * that module.
 */
internal fun servicesDeclaration(module: Module): Unit = with(module) {
    // Declaration order here does not matter, because each get runs only when the repository is
    // requested.
    factory<GetBusinessTypeRepository> { GetBusinessTypeRepositoryImpl(get<GetBusinessTypeApiClient>()) }
    factory<GetBusinessTypeApiClient> { GetBusinessTypeApiClientImpl(get<GetBusinessTypeService>()) }
    // RetrofitGenerator must be resolvable from the graph, and a new service is created on each
    // resolution.
    factory<GetBusinessTypeService> { get<RetrofitGenerator>().createRetrofit(GetBusinessTypeService::class.java) }
    // The user's location, which the URL use case and the tracking manager take as LocationServiceImpl.
    factory { GetLocationImpl(get(), ReportHandler) }
    // Both constructor arguments are resolved by type from LocationServiceImpl's parameters.
    factory { LocationServiceImpl(get(), get()) }
}
