package com.renretix.models.enums

/**
 * The state of the user's account; value is the number the local database stores.
 */
enum class UserState(val value: Int) {
    ACTIVE(0),
    USR_TAKEOVER(1),
    USR_CHARGEBACK(2);

    companion object {
        /** The state stored under the number; ACTIVE for an unknown number. */
        @JvmStatic
        fun getEnum(value: Int): UserState = values().firstOrNull { it.value == value } ?: ACTIVE
    }
}
