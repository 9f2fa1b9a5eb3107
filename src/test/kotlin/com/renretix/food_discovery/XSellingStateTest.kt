package com.renretix.food_discovery

import com.renretix.alchemist_one.engine.ui.ComponentComposeDictionary
import com.renretix.food_discovery.businesslogic.usecases.GetLocationParams
import com.renretix.food_discovery.businesslogic.usecases.xselling.FetchXSellingAlchemistComponentUseCase
import com.renretix.food_discovery.businesslogic.usecases.xselling.GetXSellingStateUseCase
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.servicecore.internal.core.errors.SupportedErrors
import kotlin.reflect.KAnnotatedElement
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The food home's cross-selling state: the home asks for a shop's cross-selling components only when the screen's
 * parameters name the shop.
 */
class XSellingStateTest {

    @Test
    fun parametersWithoutAShopAskForNoCrossSelling() = runBlocking {
        val asked = mutableListOf<String>()
        val router = object : DeeplinkServiceRouter {
            override suspend fun <T> invoke(deeplink: String, responseType: Class<T>): T? = null.also { asked += deeplink }
        }
        val apiClient = object : ApiClient {
            override fun <T : Any, R : KAnnotatedElement> create(service: KClass<T>, method: R): T = error("no request expected")
            override fun getKnownErrors(annotatedElement: KAnnotatedElement): Set<SupportedErrors> = emptySet()
        }
        val useCase = GetXSellingStateUseCase(
            FetchXSellingAlchemistComponentUseCase(apiClient, GetLocationParams(router), ComponentComposeDictionary(emptyList()), Dispatchers.Unconfined)
        )

        assertNull(useCase.getXSellingState(null, mapOf("vendorName" to "Pizzeria Rambla", "afterComponentId" to "shops"), null))
        assertEquals(emptyList<String>(), asked)
    }
}
