/*
 * Declares which login button types and social login types an implementation reports as
 * blacklisted.
 */
package com.renretix.useraccount.v2.infrastructure.services

import com.renretix.useraccount.v2.domain.model.SocialType
import com.renretix.useraccount.v2.domain.model.configurable.LoginButton

interface BlackListedMethods {
    fun loginButtons(): List<LoginButton.Type>
    fun socialMethods(): List<SocialType>
}
