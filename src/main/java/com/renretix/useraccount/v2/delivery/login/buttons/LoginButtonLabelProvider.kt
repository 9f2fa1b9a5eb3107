/*
 * Supplies the display text for a login button of a given type.
 */
package com.renretix.useraccount.v2.delivery.login.buttons

import com.renretix.useraccount.v2.domain.model.configurable.LoginButton

interface LoginButtonLabelProvider {

    fun getLabel(type: LoginButton.Type): String
}
