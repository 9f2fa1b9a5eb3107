/*
 * Wires three parallel Koin chains, for survey, order status and review, each an API object
 * created through ApiClient, a data source and a repository bound to its interface. All entries
 * are factories, so every injection builds new instances.
 */
package com.renretix.review.di

import com.renretix.review.services.apiclient.OrderStatusApi
import com.renretix.review.services.apiclient.ReviewApi
import com.renretix.review.services.apiclient.SurveyApi
import com.renretix.review.services.datasources.OrderStatusDataSource
import com.renretix.review.services.datasources.ReviewDataSource
import com.renretix.review.services.datasources.SurveyDataSource
import com.renretix.review.services.repositories.OrderStatusRepository
import com.renretix.review.services.repositories.OrderStatusRepositoryImpl
import com.renretix.review.services.repositories.ReviewRepository
import com.renretix.review.services.repositories.ReviewRepositoryImpl
import com.renretix.review.services.repositories.SurveyRepository
import com.renretix.review.services.repositories.SurveyRepositoryImpl
import com.renretix.servicecore.internal.core.ApiClient
import org.koin.dsl.module

/**
 * Each provider passes ApiClient the interface class with one of its method references; the three
 * differ only in those arguments.
 */
private fun provideSurveyApi(apiClient: ApiClient) = apiClient.create(SurveyApi::class, SurveyApi::getSurvey)

private fun provideOrderStatusApi(apiClient: ApiClient) = apiClient.create(OrderStatusApi::class, OrderStatusApi::getOrderStatus)

private fun provideReviewApi(apiClient: ApiClient) = apiClient.create(ReviewApi::class, ReviewApi::getOrderReview)

val networkModule = module {
    // get() resolves ApiClient by type from the Koin graph.
    factory { provideSurveyApi(get()) }
    factory { provideOrderStatusApi(get()) }
    factory { provideReviewApi(get()) }

    factory { SurveyDataSource(get()) }
    factory { OrderStatusDataSource(get()) }
    factory { ReviewDataSource(get()) }

    // The type argument binds each implementation to its interface, so requesting
    // OrderStatusRepository yields OrderStatusRepositoryImpl.
    factory<OrderStatusRepository> { OrderStatusRepositoryImpl(get()) }
    factory<ReviewRepository> { ReviewRepositoryImpl(get()) }
    factory<SurveyRepository> { SurveyRepositoryImpl(get()) }
}
