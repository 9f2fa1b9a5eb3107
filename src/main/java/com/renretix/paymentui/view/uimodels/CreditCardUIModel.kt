/*
 * Holds nullable display data for a credit card: last digits, expiry and image URL.
 */
package com.renretix.paymentui.view.uimodels

data class CreditCardUIModel(
	val lastNumbers: String?,
	val expirationDate: String?,
	val creditCardImageURL: String?,
)
