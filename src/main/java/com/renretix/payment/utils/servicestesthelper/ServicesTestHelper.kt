/*
 * Runs one payment backend request chosen by name through callService and hands its result back as
 * text. Most requests use the callback-based PaymentsApi with fixed inputs from
 * ServicesTestHelperConstants. The two WebPay one-click requests call suspend functions on
 * PaymentProvidersApi inside a coroutine instead. Each private call method turns its response into
 * a String before handing it to the listener. The companion exposes a list of request names built
 * from the nested ServiceApi enum, and callService matches against those same names.
 */
package com.renretix.payment.utils.servicestesthelper

import com.renretix.models.errors.ConnectionError
import com.renretix.models.models.payment.WebpayData
import com.renretix.payment.services.apiclient.PaymentProvidersApi
import com.renretix.payment.services.apiclient.PaymentsApi
import com.renretix.payment.utils.servicestesthelper.ServicesTestHelperConstants.BIN_CAMPAIGNS_REQUEST
import com.renretix.payment.utils.servicestesthelper.ServicesTestHelperConstants.COUNTRY_ID
import com.renretix.payment.utils.servicestesthelper.ServicesTestHelperConstants.PARTNER_ID
import com.renretix.payment.utils.servicestesthelper.ServicesTestHelperConstants.PAYMENT_INSTRUMENTS_REQUEST
import com.renretix.payment.utils.servicestesthelper.ServicesTestHelperConstants.PAYMENT_OPTIONS_REQUEST
import com.renretix.payment.utils.servicestesthelper.ServicesTestHelperConstants.PAYMENT_SCHEMES_REQUEST
import com.renretix.payment.utils.servicestesthelper.ServicesTestHelperConstants.PROVIDER_TOKEN_INFO
import com.renretix.payment.utils.servicestesthelper.ServicesTestHelperConstants.USER_ID
import com.renretix.payment.utils.servicestesthelper.ServicesTestHelperConstants.USER_NAME
import com.renretix.payment.utils.servicestesthelper.ServicesTestHelperConstants.WEBPAY_URL_DT
import java.util.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds no state of its own beyond the two API clients, so any number of callService requests may
 * be in flight at once.
 */
class ServicesTestHelper(
    private val paymentsApi: PaymentsApi,
    private val paymentProvidersApi: PaymentProvidersApi,
) {

    /**
     * Reports only the response's resultType as text, not the whole response.
     */
    private fun callTokenizeInfo(response: (String) -> Unit) {
        paymentsApi.sendTokenInfo(
            providerTokenInfo = PROVIDER_TOKEN_INFO,
            listener = {
                response.invoke("${it.resultType}")
            }, errorListener = { error: Throwable?, connectionError: ConnectionError?, flag: Boolean? ->
                Logger.getLogger("$error")
            })
    }

    /**
     * Reports only the response's data field, rendered with string interpolation, so a null data
     * arrives as "null".
     */
    private fun callWebPayInit(response: (String) -> Unit) {
        paymentsApi.initWebpayTransaction(
            webpayUrlDT = WEBPAY_URL_DT,
            listener = {
                response.invoke("${it.data}")
            }, errorListener = { error: Throwable?, connectionError: ConnectionError?, flag: Boolean? ->
                Logger.getLogger("$error")
            })
    }


    /**
     * Sends the fixed country and partner ids and reports the whole response through its toString.
     */
    private fun callDiscountCampaigs(response: (String) -> Unit) {
        paymentsApi.getPaymentMethodDiscounts(
            countryId = COUNTRY_ID,
            partnerId = PARTNER_ID,
            listener = {
                response.invoke("${it}")
            }, errorListener = { error: Throwable?, connectionError: ConnectionError?, flag: Boolean? ->
                Logger.getLogger("$error")
            })
    }

    /**
     * This and the three methods after it follow the same shape: send a fixed request body, report
     * the full response as text, and stay silent on error.
     */
    private fun callGetPaymentSchemes(response: (String) -> Unit) {
        paymentsApi.getPaymentSchemes(
            requestBody = PAYMENT_SCHEMES_REQUEST,
            listener = {
                response.invoke("${it}")
            }, errorListener = { error: Throwable?, connectionError: ConnectionError?, flag: Boolean? ->
                Logger.getLogger("$error")
            })
    }

    private fun callGetPaymentOptions(response: (String) -> Unit) {
        paymentsApi.getPaymentOptions(
            requestBody = PAYMENT_OPTIONS_REQUEST,
            listener = {
                response.invoke("${it}")
            }, errorListener = { error: Throwable?, connectionError: ConnectionError?, flag: Boolean? ->
                Logger.getLogger("$error")
            })
    }

    private fun callSetPaymentInstrument(response: (String) -> Unit) {
        paymentsApi.setPaymentInstruments(
            requestBody = PAYMENT_INSTRUMENTS_REQUEST,
            listener = {
                response.invoke("${it}")
            }, errorListener = { error: Throwable?, connectionError: ConnectionError?, flag: Boolean? ->
                Logger.getLogger("$error")
            })
    }

    private fun callGetBinDiscountCampaign(response: (String) -> Unit) {
        paymentsApi.getDiscountCampaigns(
            requestBody = BIN_CAMPAIGNS_REQUEST,
            listener = {
                response.invoke("${it}")
            }, errorListener = { error: Throwable?, connectionError: ConnectionError?, flag: Boolean? ->
                Logger.getLogger("$error")
            })
    }

    /**
     * Runs the suspend call on the IO dispatcher and delivers the text on the Main dispatcher, so
     * the listener always runs on the main thread for this request.
     */
    private fun callInitWebPayOneClick(listener: (String) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            // If this suspend call throws, the error text is passed to the listener instead.
            val response = try {
                initWebPayOneClick()
            } catch (e: Exception) {
                "$e"
            }

            // The switch back to Main happens after the try/catch, so both a success and a caught
            // exception reach the listener the same way.
            withContext(Dispatchers.Main) {
                listener("${response}")
            }
        }
    }

    /**
     * Same pattern as callInitWebPayOneClick. Any exception is caught and its toString text, such
     * as the class name followed by the message, is passed to the listener in place of a result.
     */
    private fun callFinishWebPayOneClick(listener: (String) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = try {
                finishWebPayOneClick()
            } catch (e: Exception) {
                "$e"
            }

            withContext(Dispatchers.Main) {
                listener("${response}")
            }
        }
    }

    /**
     * Sends an empty urlToReturn. The WebpayData result is later rendered with its toString.
     */
    private suspend fun initWebPayOneClick(): WebpayData {
        return paymentProvidersApi
            .initWebPayOneClick(
                userId = USER_ID,
                urlToReturn = "",
            )
    }

    private suspend fun finishWebPayOneClick(): String {
        return paymentProvidersApi.finishWebPayOneClick(
            token = "234567892345678", userId = USER_ID, userName = USER_NAME
        )
    }

    /**
     * The constructor argument is not kept as a property, so name here is the built-in constant
     * name. For example, GET_PAYMENT_SCHEMES.name is "GET_PAYMENT_SCHEMES", not "GET_SCHEMES".
     */
    enum class ServiceApi(name: String) {
        TOKENIZE_INFO("TOKENIZE_INFO"),
        WEBPAY_INIT("WEBPAY_INIT"),
        DISCOUNT_CAMPAIGNS("DISCOUNT_CAMPAIGNS"),
        GET_PAYMENT_SCHEMES("GET_SCHEMES"),
        GET_PAYMENT_OPTIONS("GET_PAYMENT_OPTIONS"),
        SET_PAYMENT_INSTRUMENT("SET_PAYMENT_INSTRUMENT"),
        GET_DISCOUNT_CAMPAIGN("GET_DISCOUNT_CAMPAIGN"),
        INIT_INGENICO_FLOW("INIT_INGENICO_FLOW"),
        INIT_WEB_PAY_ONE_CLICK("INIT_WEB_PAY_ONE_CLICK"),
        FINISH_WEB_PAY_ONE_CLICK("FINISH_WEB_PAY_ONE_CLICK"),
    }

    /**
     * Compares serviceName against each constant name in turn, and the comparison is
     * case-sensitive. Only the last branch answers synchronously. Every other branch answers
     * later, once the chosen request completes.
     */
    fun callService(serviceName: String, listener: (String) -> Unit) {
        if (serviceName == ServiceApi.TOKENIZE_INFO.name) {
            callTokenizeInfo { listener.invoke(it) }
        } else if (serviceName == ServiceApi.DISCOUNT_CAMPAIGNS.name) {
            callDiscountCampaigs { listener.invoke(it) }
        } else if (serviceName == ServiceApi.WEBPAY_INIT.name) {
            callWebPayInit { listener.invoke(it) }
        } else if (serviceName == ServiceApi.GET_PAYMENT_SCHEMES.name) {
            callGetPaymentSchemes { listener.invoke(it) }
        } else if (serviceName == ServiceApi.GET_PAYMENT_OPTIONS.name) {
            callGetPaymentOptions { listener.invoke(it) }
        } else if (serviceName == ServiceApi.SET_PAYMENT_INSTRUMENT.name) {
            callSetPaymentInstrument { listener.invoke(it) }
        } else if (serviceName == ServiceApi.GET_DISCOUNT_CAMPAIGN.name) {
            callGetBinDiscountCampaign { listener.invoke(it) }
        } else if (serviceName == ServiceApi.INIT_WEB_PAY_ONE_CLICK.name) {
            callInitWebPayOneClick { listener.invoke(it) }
        } else if (serviceName == ServiceApi.FINISH_WEB_PAY_ONE_CLICK.name) {
            callFinishWebPayOneClick { listener.invoke(it) }
        } else {
            // Any name matching none of the branches above ends here, and the listener is called
            // right away on the caller's thread.
            listener.invoke("service not found")
        }
    }

    companion object {
        /**
         * Lives in the companion, so one list is shared by every ServicesTestHelper. Its order
         * differs from the enum's order, with WEBPAY_INIT listed after GET_PAYMENT_SCHEMES.
         */
        private val ServicesList = mutableListOf<String>(
            ServiceApi.TOKENIZE_INFO.name,
            ServiceApi.DISCOUNT_CAMPAIGNS.name,
            ServiceApi.GET_PAYMENT_SCHEMES.name,
            ServiceApi.WEBPAY_INIT.name,
            ServiceApi.GET_PAYMENT_OPTIONS.name,
            ServiceApi.SET_PAYMENT_INSTRUMENT.name,
            ServiceApi.GET_DISCOUNT_CAMPAIGN.name,
            ServiceApi.INIT_INGENICO_FLOW.name,
            ServiceApi.INIT_WEB_PAY_ONE_CLICK.name,
            ServiceApi.FINISH_WEB_PAY_ONE_CLICK.name,
        )

        /**
         * Returns the shared list itself rather than a copy, exposed through the read-only List
         * type.
         */
        fun getServicesList(): List<String> {
            return ServicesList
        }
    }
}
