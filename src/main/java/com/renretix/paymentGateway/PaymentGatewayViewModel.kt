/*
 * Prepares a payment web view. On view creation it reads the user hash from the session and picks
 * a provider-data builder by the payment method's uiType. A command from
 * PaymentGatewayCommandFactory turns that data into the url, success url and title. The title is
 * posted as a toolbar navigation event, and all three go to PaymentWebViewClient.build.
 * Separately, a stored Calendar works as a session timer: handleCalendar checks it against 25
 * minutes and posts a back-navigation event once that time has passed.
 */
package com.renretix.paymentGateway

import android.webkit.WebView

import com.renretix.R
import com.renretix.baseui.deprecated.navigation.NavigationEvent
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.command.CustomPrimaryToolbarTitle
import com.renretix.command.PaymentGatewayNavigationEvent
import com.renretix.models.extensions.empty
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.payment.WebPayUrlConfig
import com.renretix.models.payments.repositories.PaymentDataRepository
import com.renretix.paymentGateway.command.PaymentGatewayCommandFactory
import com.renretix.paymentGateway.command.data.CabalProviderData
import com.renretix.paymentGateway.command.data.EdenredProviderData
import com.renretix.paymentGateway.command.data.OcaProviderData
import com.renretix.paymentGateway.command.data.PlexoProviderData
import com.renretix.paymentGateway.command.data.VisaProviderData
import com.renretix.paymentGateway.command.data.WebPayProviderData
import com.renretix.paymentGateway.command.data.base.BaseProviderData
import com.renretix.servicecore.internal.interceptors.header.WebHeaderAttaching

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.Calendar
import java.util.concurrent.TimeUnit

import javax.inject.Inject

@HiltViewModel
class PaymentGatewayViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Resolved from Koin when the view model is built, not by Hilt; every provider builder reads
     * its item value from here.
     */
    var paymentDataRepository: PaymentDataRepository = getKoin().get()
    /**
     * Set from the session in initWebViewClient, or empty when the session has none;
     * buildWebPayProviderData reads it, so it must be assigned before that builder runs.
     */
    lateinit var userHash: String
    @Inject
    lateinit var paymentGatewayContextWrapper: PaymentGatewayContextWrapper
    /**
     * url, urlOk and title are assigned only when the chosen command exists and returns gateway
     * data; until then, reading them throws UninitializedPropertyAccessException.
     */
    private lateinit var url: String
    private lateinit var urlOk: String
    private lateinit var title: String
    /**
     * Start time for the 25-minute limit; while it is null, handleCalendar does nothing.
     */
    internal var calendarTimeout: Calendar? = null

    /**
     * The Plexo builders all create PlexoProviderData and differ only in resource string,
     * repository value and the prefix passed last.
     */
    private fun buildAndaPlexoProviderData(): BaseProviderData {
        return PlexoProviderData(
            paymentGatewayContextWrapper.getString(R.string.anda_webview),
            paymentDataRepository.getAndaItemValue(), "anda_"
        )
    }

    private fun buildCabalProviderData(): BaseProviderData {
        return CabalProviderData(
            paymentGatewayContextWrapper.getString(R.string.cabal_webview),
            paymentDataRepository.getCabalItemValue()
        )
    }

    private fun buildCreditelPlexoProviderData(): BaseProviderData {
        return PlexoProviderData(
            paymentGatewayContextWrapper.getString(R.string.creditel_webview),
            paymentDataRepository.getCreditelItemValue(), "creditel_"
        )
    }

    private fun buildCreditosDirectosPlexoProviderData(): BaseProviderData {
        return PlexoProviderData(
            paymentGatewayContextWrapper.getString(R.string.creditos_directos_webview),
            paymentDataRepository.getCreditosDirectosItemValue(), "creditosdirectos_"
        )
    }

    /**
     * Edenred also carries the method's Spanish description, or empty when it is null.
     */
    private fun buildEdenredProviderData(paymentMethod: PaymentMethod): BaseProviderData {
        return EdenredProviderData(
            paymentGatewayContextWrapper.getString(R.string.edenred_webview),
            paymentDataRepository.getEdenredItemValue(),
            paymentMethod.descriptionES.orEmpty()
        )
    }

    private fun buildMastercardUyPlexoProviderData(): BaseProviderData {
        return PlexoProviderData(
            paymentGatewayContextWrapper.getString(R.string.mastercard_webview),
            paymentDataRepository.getMasterCardItemValue(), "mastercard_"
        )
    }

    private fun buildOcaProviderData(): BaseProviderData {
        return OcaProviderData(
            paymentGatewayContextWrapper.getString(R.string.oca_webview),
            paymentDataRepository.getOCAItemValue()
        )
    }

    private fun buildPasscardPlexoProviderData(): BaseProviderData {
        return PlexoProviderData(
            paymentGatewayContextWrapper.getString(R.string.passcard_webview),
            paymentDataRepository.getPasscardItemValue(), "passcard_"
        )
    }

    /**
     * Visa passes an empty string where the other providers pass a webview resource string.
     */
    private fun buildVisaProviderData(): BaseProviderData {
        return VisaProviderData(String.empty(), paymentDataRepository.getVisaNetItemValue())
    }

    /**
     * Used for any uiType that paymentMethodSettings does not list; it sends the fixed name
     * "WebPay" and the current userHash.
     */
    private fun buildWebPayProviderData(
        webPaySessionUrl: String,
        webPayToken: String,
        isOneClick: Boolean
    ): BaseProviderData {
        return WebPayProviderData(
            "WebPay",
            webPaySessionUrl,
            webPayToken,
            isOneClick,
            userHash
        )
    }

    /**
     * The order matters: userHash is set first because the WebPay builder reads it, and
     * paymentMethodSettings must fill url, urlOk and title before the toolbar event and client
     * build use them.
     */
    private fun initWebViewClient(paymentMethod: PaymentMethod, webPayUrlConfig: WebPayUrlConfig?, webView: WebView) {
        userHash = session.userHash.orEmpty()
        // A null config gives an empty session url and token, which non-WebPay providers ignore
        // since their builders never receive them.
        val webPaySessionUrl = webPayUrlConfig?.webPaySessionUrl ?: ""
        val webPayToken = webPayUrlConfig?.webPayToken ?: ""
        paymentMethodSettings(webPaySessionUrl, webPayToken, paymentMethod);
        // The argument resolves to the title property filled by paymentMethodSettings, because a
        // local is not in scope inside its own initializer.
        val title = CustomPrimaryToolbarTitle(title)
        navigation.value = NavigationEvent(TOOLBAR_TITLE, title)
        PaymentWebViewClient.build(paymentMethod, url, urlOk, userHash, webView, navigation, getKoin().get<WebHeaderAttaching>())
    }

    private fun paymentMethodSettings(webPaySessionUrl: String, webPayToken: String, paymentMethod: PaymentMethod) {
        // Matches uiType exactly and case-sensitively: "OCA" picks OcaProviderData, while "oca" or
        // any unlisted value falls through to WebPay.
        val data = when (paymentMethod.uiType) {
            "CREDITOS_DIRECTOS" -> buildCreditosDirectosPlexoProviderData()
            "VISA_NET" -> buildVisaProviderData()
            "CREDITEL" -> buildCreditelPlexoProviderData()
            "MASTERCARD_UY" -> buildMastercardUyPlexoProviderData()
            "EDENRED" -> buildEdenredProviderData(paymentMethod)
            "OCA" -> buildOcaProviderData()
            "ANDA" -> buildAndaPlexoProviderData()
            "CABAL" -> buildCabalProviderData()
            "PASSCARD" -> buildPasscardPlexoProviderData()
            else -> buildWebPayProviderData(webPaySessionUrl, webPayToken, paymentMethod.isWebPayOneClick)
        }
        // The factory picks a command by the data's type; a null command or null gateway data
        // leaves the three fields unassigned.
        val command = PaymentGatewayCommandFactory().getCommand(data.getType())
        command?.buildGatewayData(data)?.let {
            url = it.url
            urlOk = it.urlOk
            title = it.title
        }
    }

    // Sends the user back once more than 25 minutes have passed since the stored time, otherwise restarts it
    fun handleCalendar() {
        val calendarNow = Calendar.getInstance()
        // 25 minutes equals 1,500,000 ms.
        val liveTime = TimeUnit.MILLISECONDS.convert(25L, TimeUnit.MINUTES)
        val timeDifference = calendarTimeout?.time?.time?.let { timeout ->
            calendarNow?.time?.time?.minus(timeout)
        }
        if (timeDifference != null) {
            // Example: stored at 10:00 and checked at 10:26 gives 1,560,000 ms, which is at least
            // 1,500,000, so a back event is posted; a check at 10:10 instead resets the timer, so
            // the limit counts from the last check.
            if (timeDifference >= liveTime) {
                val paymentGatewayNavigationEvent = PaymentGatewayNavigationEvent(false, ON_BACK_PRESSED)
                // ON_BACK_PRESSED is used both as the NavigationEvent id and inside the payload,
                // whose flag is false.
                navigation.value = NavigationEvent(ON_BACK_PRESSED, paymentGatewayNavigationEvent)
            } else {
                calendarTimeout = Calendar.getInstance()
            }
        }
    }

    /**
     * This is the only path that fills userHash, url, urlOk and title, so it must run once the
     * WebView exists.
     */
    fun onViewCreated(paymentMethod: PaymentMethod, webPayUrlConfig: WebPayUrlConfig?, webView: WebView) {
        initWebViewClient(paymentMethod, webPayUrlConfig, webView)
    }

    /**
     * Starts the timer; without this call, handleCalendar stays inert.
     */
    fun setCalendar(calendar: Calendar) {
        this.calendarTimeout = calendar
    }

    /**
     * Event ids carried in NavigationEvent, letting observers tell toolbar-title events from back
     * events.
     */
    companion object {
        const val ON_BACK_PRESSED = 1
        const val SUCCESS = 2
        const val TOOLBAR_TITLE = 3
    }
}
