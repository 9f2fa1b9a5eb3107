package com.renretix.shoplist.services.core

import kotlin.reflect.KClass

/**
 * Builds Retrofit service instances from interface types such as ShopListMockService.
 */
interface MockServiceClient {
    /**
     * Create an instance of the provided service.
     *
     * @param clazz service to create.
     */
    fun <S: Any> create(clazz:KClass<S>): S

    companion object {
        /**
         * Qualifier name that keeps this client apart from other ServiceClient bindings.
         */
        const val NAMED = "mock_service_client"
    }
}
