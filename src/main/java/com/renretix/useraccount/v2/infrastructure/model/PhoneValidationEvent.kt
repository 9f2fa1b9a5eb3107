/*
 * Carries a single read-only Boolean result and has no Gson key annotations.
 */
package com.renretix.useraccount.v2.infrastructure.model

class PhoneValidationEvent(val result: Boolean)
