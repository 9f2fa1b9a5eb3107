/*
 * Sealed root of login credentials; subtypes must share its package and module.
 */
package com.renretix.useraccount.v2.domain.model

sealed class Credentials
