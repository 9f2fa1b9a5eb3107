/*
 * Names HTTP statuses 422, 201 and 200 as public constants; SPREEDLY_KIND stays file-private.
 */
package com.renretix.models.models.payment

private const val SPREEDLY_KIND = "credit_card"
const val SPREEDLY_HTTP_ERROR = 422
const val SPREEDLY_HTTP_CREATED = 201
const val SPREEDLY_HTTP_OK = 200
