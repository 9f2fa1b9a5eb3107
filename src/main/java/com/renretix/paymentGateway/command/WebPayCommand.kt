/*
 * Builds the WebPay gateway entry from session data, with a fixed title and completion URL and no
 * demo-flavour variant.
 */
package com.renretix.paymentGateway.command

import com.renretix.paymentGateway.command.data.WebPayProviderData
import com.renretix.paymentGateway.command.data.base.BaseProviderData
import com.renretix.paymentGateway.command.data.base.BaseProviderGatewayRetriever
import com.renretix.paymentGateway.command.data.base.ProviderGateWayInfo

class WebPayCommand : BaseProviderGatewayRetriever {

    override fun buildGatewayData(baseProvider: BaseProviderData): ProviderGateWayInfo {
        val webPayData = baseProvider as WebPayProviderData
        // Every parameter starts with &, so they extend a query the session URL must already
        // contain. They come in the order token, optional oneClick, then u, as in
        // session&token=T&oneClick=true&u=H. The oneClick pair appears only in this branch, where
        // isOneClick is true, so it always reads true.
        val url = if (webPayData.isOneClick) {
            webPayData.webPaySessionUrl + TOKEN_PARAM + webPayData.webPayToken + WEBPAY_ONE_CLICK_PARAM + webPayData.isOneClick + USER_HASH_PARAM + webPayData.userHash
        } else {
            webPayData.webPaySessionUrl + TOKEN_PARAM + webPayData.webPayToken + USER_HASH_PARAM + webPayData.userHash
        }
        return ProviderGateWayInfo("WebPay", url, "https://www.delivery.example/checkout/")
    }

    companion object {
        const val TOKEN_PARAM = "&token="
        const val WEBPAY_ONE_CLICK_PARAM = "&oneClick="
        const val USER_HASH_PARAM = "&u="
        const val URL_PARAM = "?url="
        const val SUCCESS = 2
        const val TOOLBAR_TITLE = 3
        const val ON_BACK_PRESSED = 1
    }
}
