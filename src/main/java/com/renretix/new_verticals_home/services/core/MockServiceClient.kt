/*
 * Declares a factory that builds an implementation of a given interface type.
 */
package com.renretix.new_verticals_home.services.core

import kotlin.reflect.KClass

interface MockServiceClient {
    fun <S : Any> create(clazz: KClass<S>): S
    companion object {
        const val NAMED = "mock_service_client"
    }
}
