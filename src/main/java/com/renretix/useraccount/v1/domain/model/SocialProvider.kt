/*
 * Social sign-in providers supported here: Google and Facebook, two values.
 */
package com.renretix.useraccount.v1.domain.model

enum class SocialProvider {
    GOOGLE,
    FACEBOOK
}
