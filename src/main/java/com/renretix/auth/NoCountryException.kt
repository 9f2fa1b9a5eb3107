/*
 * Message-less error that LegacyAuthService reports and emits as a Single error.
 */
package com.renretix.auth

class NoCountryException : Throwable()
