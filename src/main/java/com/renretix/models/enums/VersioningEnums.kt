/*
 * Converts string codes for version-check message types and popup types into enums, matching
 * without regard to case and falling back to NONE or NORMAL. The companion object holds the raw
 * codes, so the enum constants and other callers share one spelling.
 */
package com.renretix.models.enums

class VersioningEnums {

    /**
     * Each message type has a priority from 0 (NONE) up to 6 (SOFTMESSAGE), read through
     * priority(). Declaration order follows the same numbers.
     */
    enum class VersionMessageType(private val type :String, private val priority : Int) {
        NONE(VersioningEnums.NONE, 0),
        HARDMESSAGE(VersioningEnums.HARDMESSAGE, 1),
        APPSWAP(VersioningEnums.APPSWAP, 2),
        MUSTUPDATE(VersioningEnums.MUSTUPDATE, 3),
        SHOULDUPDATE(VersioningEnums.SHOULDUPDATE, 4),
        REINITIALIZE(VersioningEnums.REINITIALIZE, 5),
        SOFTMESSAGE(VersioningEnums.SOFTMESSAGE, 6);

        fun priority(): Int {
            return priority
        }

        companion object {
            /**
             * Matching ignores case, so fromValue("MUSTUPDATE") returns MUSTUPDATE. An unknown
             * code returns NONE, never null.
             */
            fun fromValue(type: String) =
                values().firstOrNull { it.type.lowercase() == type.lowercase() } ?: NONE
        }
    }

    enum class PopupType(type: String) {
        NORMAL(VersioningEnums.NORMAL),
        IFOOD(VersioningEnums.IFOOD),
        UPDATE(VersioningEnums.UPDATE);

        var type: String = type
            internal set

        companion object {
            /**
             * A null type never matches, so both null and unknown strings give NORMAL.
             */
            fun fromValue(type: String?) =
                values().firstOrNull { type?.let { passedType -> it.type.lowercase() == passedType.lowercase() } ?: false }
                    ?: NORMAL
        }
    }

    companion object {
        const val NONE = "none"
        const val HARDMESSAGE = "hardMessage"
        const val APPSWAP = "appSwap"
        const val MUSTUPDATE = "mustUpdate"
        const val SHOULDUPDATE = "shouldUpdate"
        const val REINITIALIZE = "reinitialize"
        const val SOFTMESSAGE = "softMessage"

        const val BUTTON_CLOSE_APP = "closeApp"
        const val BUTTON_CLOSE_DIALOG = "closeDialogue"
        const val BUTTON_REINITIALIZE = "reinitialize"


        const val NORMAL = "normal"
        const val IFOOD = "ifood"
        const val UPDATE = "update"
    }
}
