package com.renretix.models.models.profile

/**
 * When the user gets order notifications by SMS. The order matters: the settings screen lists its
 * options from WEB to NEVER and maps option i to the type at position i + 1 (ALWAYS and MOBILE
 * need a phone number); NONE is the unset value before them.
 */
enum class NotificationSmsType {
    NONE,
    WEB,
    ALWAYS,
    MOBILE,
    NEVER;

    companion object {
        /** The type of that name (any case); NEVER for an unknown name. */
        @JvmStatic
        fun getEnum(name: String): NotificationSmsType =
            values().firstOrNull { it.name.equals(name, ignoreCase = true) } ?: NEVER

        /** The position of the type in this order (NONE is 0); 0 for null. */
        @JvmStatic
        fun getEnumPosition(type: NotificationSmsType?): Int = type?.ordinal ?: 0
    }
}
