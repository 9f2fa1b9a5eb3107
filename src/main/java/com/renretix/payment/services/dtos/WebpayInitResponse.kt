/*
 * Wraps optional Webpay init data, so callers must handle a null data field.
 */
package com.renretix.payment.services.dtos

data class WebpayInitResponse(val data: WebpayInitData?)
