/*
 * Runs a backend action described by server screen data, then turns its JSON response into a new
 * summary screen or null. The request goes out through BackendAction as a GET or a PUT. A response
 * tagged CART is decoded as a cart, saved to CheckoutRepository, and the screen is rebuilt by
 * GetSummaryScreen. Any other response is parsed as a BFF screen, mapped by ResponseMapper, and
 * its legacy data is handed to SetLegacyData. Both paths build a screen only when preventReload is
 * exactly false.
 */
package com.renretix.fintech_checkout.summary.domain.actions

import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.actions.PerformBackendActionDataDto
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.renretix.cart.service.extension.CartExtension
import com.renretix.cart.service.repository.CheckoutRepository
import com.renretix.cart.service.repository.models.GetCartResult
import com.renretix.fintech_checkout.summary.data.deserializer.BaseActionDeserializer
import com.renretix.fintech_checkout.summary.data.deserializer.BaseComponentDeserializer
import com.renretix.fintech_checkout.summary.data.deserializer.BaseSubComponentDeserializer
import com.renretix.fintech_checkout.summary.data.service.BackendAction
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ActionDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.BaseSubComponent
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ScreenComponent
import com.renretix.fintech_checkout.summary.domain.model.setinstrument.InstrumentSelectedInfo
import mapper.ResponseMapper
import responsebody.ScreenResponseBody
import screen.SummaryScreen

internal class GetScreenFromBackendAction(
    private val backendAction: BackendAction,
    private val responseMapper: ResponseMapper,
    private val setLegacyData: SetLegacyData,
    private val getSummaryScreen: GetSummaryScreen,
    private val checkoutStateRepository: CheckoutRepository,
) {
    /**
     * Returns null when there is no request, when the call yields null, or when decoding the
     * response fails.
     */
    suspend operator fun invoke(
        cartGuid: String,
        instruments: List<InstrumentSelectedInfo>?,
        performBackendActionDataDto: PerformBackendActionDataDto?,
    ): SummaryScreen? {
        val request = performBackendActionDataDto?.backendActionRequest
        return when {
            request == null -> null
            // The method is compared exactly with "GET", and every other value, such as "get" or
            // "POST", goes out as a PUT with the request body. A timeout of 5000 is sent as the
            // header value "5000", and a null timeout stays null.
            request.method == "GET" ->
                backendAction.getAction(
                    completeUrl = request.path,
                    timeOutInMillis = request.timeOutInMilLis?.toString(),
                )
            else ->
                backendAction.putAction(
                    completeUrl = request.path,
                    timeOutInMillis = request.timeOutInMilLis?.toString(),
                    actionBody = request.body,
                )
        }?.let { jsonElement ->
            val responseType = performBackendActionDataDto?.responseMetadataDto?.responseType
            // A null preventReload behaves like true in both branches: only an explicit false
            // produces a screen.
            val preventReload = performBackendActionDataDto?.responseMetadataDto?.preventReload
            when (responseType) {
                CART_KEY -> {
                    val cart =
                        try {
                            // Uses plain Gson with default field naming, unlike the screen parse
                            // below.
                            Gson().fromJson(
                                jsonElement,
                                GetCartResult::class.java,
                            )
                        } catch (ex: Exception) {
                            // A malformed or null cart returns null before anything is saved.
                            ex.printStackTrace()
                            return null
                        } ?: return null
                    // The cart is saved before the reload check, so the repository is updated even
                    // when no screen is returned.
                    checkoutStateRepository.saveCart(CartExtension.mapGetCartEntityToCartEntity(cart))
                    if (preventReload == false) {
                        return getSummaryScreen(
                            cartGuid,
                            instruments,
                            false,
                        )
                    } else {
                        return null
                    }
                }
                else -> {
                    return loadCheckoutFromBFF(
                        jsonElement,
                        cartGuid,
                        instruments,
                        preventReload,
                    )
                }
            }
        } ?: return null
    }

    /**
     * Parses the action response as a summary screen only when preventReload is false. Otherwise
     * it returns null without touching legacy data.
     */
    suspend fun loadCheckoutFromBFF(
        jsonElement: JsonElement,
        cartGuid: String,
        instruments: List<InstrumentSelectedInfo>?,
        preventReload: Boolean?,
    ): SummaryScreen? {
        if (preventReload == false) {
            val summaryScreen =
                try {
                    // The registered deserializers build the polymorphic component, sub-component
                    // and action types. The naming policy reads a field such as someField from the
                    // JSON key some_field.
                    val responseBackend =
                        GsonBuilder()
                            .registerTypeAdapter(
                                ScreenComponent::class.java,
                                BaseComponentDeserializer(),
                            ).registerTypeAdapter(
                                BaseSubComponent::class.java,
                                BaseSubComponentDeserializer(),
                            ).registerTypeAdapter(
                                ActionDto::class.java,
                                BaseActionDeserializer(),
                            ).setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                            .create()
                            .fromJson(
                                jsonElement,
                                ScreenResponseBody::class.java,
                            )
                    // A null parse result skips mapping and yields a null screen.
                    responseBackend?.let { responseMapper.map(it) }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    // Parse and mapping failures both become a null screen rather than an
                    // exception.
                    null
                }
            // Legacy data is updated even when the screen could not be parsed
            setLegacyData.setInstrumentAndUpdateAmounts(
                cartGuid,
                summaryScreen?.legacyData,
                instruments,
                false,
            )
            return summaryScreen
        } else {
            return null
        }
    }

    companion object {
        /**
         * Compared case-sensitively with the action's responseType to pick the cart branch.
         */
        private const val CART_KEY = "CART"
    }
}
