/*
 * Maps each configurable LoginButton type to the LoginMethod that the login flow takes.
 */
package com.renretix.useraccount.v2.delivery.landing.v3

import com.renretix.useraccount.v2.delivery.login.LoginMethod
import com.renretix.useraccount.v2.domain.model.configurable.LoginButton

object LoginTypeParser {
    fun parseToLoginMethod(type: LoginButton.Type): LoginMethod {
        // This when is a returned expression with no else, so it must cover every type, and a new
        // LoginButton.Type fails to compile until it is mapped.
        return when (type) {
            LoginButton.Type.GOOGLE -> LoginMethod.GOOGLE
            LoginButton.Type.FACEBOOK -> LoginMethod.FACEBOOK
            LoginButton.Type.PHONE -> LoginMethod.PHONE
            // PASSWORD buttons start the EMAIL method.
            LoginButton.Type.PASSWORD -> LoginMethod.EMAIL
        }
    }
}
