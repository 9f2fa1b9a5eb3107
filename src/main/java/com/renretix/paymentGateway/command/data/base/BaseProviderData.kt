package com.renretix.paymentGateway.command.data.base

/**
 * The data a payment gateway's web flow is built from; each provider's data tags itself with its
 * [ProvidersType] value, which PaymentGatewayCommandFactory matches to pick the command.
 */
abstract class BaseProviderData(@ProvidersType private val type: String) {
    fun getType(): String = type
}
