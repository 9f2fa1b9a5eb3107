/*
 * Holds the title, base URL and bank for a provider tagged with the edenred type constant.
 */
package com.renretix.paymentGateway.command.data

import androidx.compose.runtime.internal.StabilityInferred
import com.renretix.paymentGateway.command.data.base.BaseProviderData
import com.renretix.paymentGateway.command.data.base.ProvidersType

/**
 * Adds a bank field to the title and base URL pair.
 */
@StabilityInferred(parameters = 0)
public class EdenredProviderData(
    public val title: String,
    public val baseUrl: String,
    public val bank: String,
) : BaseProviderData(ProvidersType.EDENRED)
