/*
 * FACEBOOK is ordinal 0 here but 1 in SocialProvider; map by name.
 */
package com.renretix.useraccount.v2.domain.model

enum class SocialType {
    FACEBOOK,
    GOOGLE
}
