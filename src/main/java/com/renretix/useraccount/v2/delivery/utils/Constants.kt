/*
 * String keys for the localized phone number and the origin of a phone validation.
 */
package com.renretix.useraccount.v2.delivery.utils

const val PHONE_VALIDATION_LOCALIZED_PHONE = "localizedPhone"
const val PHONE_VALIDATION_ORIGIN = "phoneValidationOrigin"
