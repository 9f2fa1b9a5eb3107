/*
 * A retriever turns a provider's data into the title and URLs its gateway needs.
 */
package com.renretix.paymentGateway.command.data.base

public interface BaseProviderGatewayRetriever {
    public fun buildGatewayData(baseProvider: BaseProviderData): ProviderGateWayInfo
}
