package com.renretix.models.enums

/**
 * How strongly a country or shop asks for the user's identity card at checkout; a higher value is
 * stricter.
 */
enum class IdentityCardBehaviour(val value: Int) {
    NO(0),
    OPTIONAL(1),
    MANDATORY(2);

    companion object {
        /** The behaviour named by the server string (ignoring case); NO when missing or unknown. */
        @JvmStatic
        fun getValueOf(behaviour: String?): IdentityCardBehaviour =
            values().firstOrNull { it.name.equals(behaviour?.trim(), ignoreCase = true) } ?: NO
    }
}
