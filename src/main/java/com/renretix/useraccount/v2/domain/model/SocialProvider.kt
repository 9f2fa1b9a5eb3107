/*
 * Same constants as SocialType in reverse order, so their ordinals differ.
 */
package com.renretix.useraccount.v2.domain.model

enum class SocialProvider {
    GOOGLE,
    FACEBOOK
}
