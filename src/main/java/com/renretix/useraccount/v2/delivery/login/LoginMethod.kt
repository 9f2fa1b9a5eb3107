/*
 * Lists the login methods and maps each social one to its SocialType, while PHONE and EMAIL map to
 * null.
 */
package com.renretix.useraccount.v2.delivery.login

import com.renretix.useraccount.v2.domain.model.SocialType

enum class LoginMethod {
    PHONE,
    GOOGLE,
    FACEBOOK,
    EMAIL;

    fun toSocialType(): SocialType? = when(this) {
        GOOGLE -> SocialType.GOOGLE
        FACEBOOK -> SocialType.FACEBOOK
        else -> null
    }

}
