/*
 * Singleton LoginMethods case with no data, matched with is or equality.
 */
package com.renretix.useraccount.v2.domain.model

object PasswordMethod : LoginMethods()
