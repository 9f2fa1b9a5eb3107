/*
 * Holds the session URL, token, one-click flag and user hash for a provider tagged with the webPay
 * type constant.
 */
package com.renretix.paymentGateway.command.data

import androidx.compose.runtime.internal.StabilityInferred
import com.renretix.paymentGateway.command.data.base.BaseProviderData
import com.renretix.paymentGateway.command.data.base.ProvidersType

/**
 * As a data class, its equals, hashCode, toString and copy cover all five fields.
 */
@StabilityInferred(parameters = 0)
public data class WebPayProviderData(
    public val title: String,
    public val webPaySessionUrl: String,
    public val webPayToken: String,
    public val isOneClick: Boolean,
    public val userHash: String,
) : BaseProviderData(ProvidersType.WEB_PAY)
