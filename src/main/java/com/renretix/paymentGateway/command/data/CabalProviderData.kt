/*
 * Holds the title and base URL for a provider tagged with the cabal type constant.
 */
package com.renretix.paymentGateway.command.data

import androidx.compose.runtime.internal.StabilityInferred
import com.renretix.paymentGateway.command.data.base.BaseProviderData
import com.renretix.paymentGateway.command.data.base.ProvidersType

/**
 * Both fields are read-only and set once at construction.
 */
@StabilityInferred(parameters = 0)
public class CabalProviderData(
    public val title: String,
    public val baseUrl: String,
) : BaseProviderData(ProvidersType.CABAL)
