/*
 * Implements BlackListedMethods with no entries at all: both methods always return empty lists.
 */
package com.renretix.useraccount.v2.infrastructure.services

import com.renretix.useraccount.v2.domain.model.SocialType
import com.renretix.useraccount.v2.domain.model.configurable.LoginButton

internal class DeviceBlackListedMethods : BlackListedMethods {

    override fun loginButtons(): List<LoginButton.Type> = emptyList()
    override fun socialMethods(): List<SocialType> = emptyList()

}
