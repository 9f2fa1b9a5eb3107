/*
 * Holds one button entry: an integer order, one of four login types and one of two styles.
 */
package com.renretix.useraccount.v2.domain.model.configurable

data class LoginButton(
        val order: Int,
        val type: Type,
        val style: Style
) {
    enum class Type { FACEBOOK, GOOGLE, PHONE, PASSWORD }
    enum class Style { PRIMARY, SECONDARY }
}
