/*
 * Sealed base, so the Credentials subtypes are limited to this module.
 */
package com.renretix.useraccount.v1.domain.model

sealed class Credentials
