/*
 * Holds the title, url and urlOk strings that buildGatewayData returns for a provider.
 */
package com.renretix.paymentGateway.command.data.base

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
public class ProviderGateWayInfo(
    public val title: String,
    public val url: String,
    public val urlOk: String,
)
