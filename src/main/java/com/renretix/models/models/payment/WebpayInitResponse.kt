/*
 * A response wrapper whose data field holds WebpayInitData or is null.
 */
package com.renretix.models.models.payment

data class WebpayInitResponse(val data: WebpayInitData?)
