/*
 * Throwable for when a required country is absent, with no message.
 */
package com.renretix.useraccount.v1.domain.model

class NullCountryException : Throwable()
