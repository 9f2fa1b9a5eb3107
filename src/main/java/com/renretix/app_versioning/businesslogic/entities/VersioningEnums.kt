/*
 * Maps the string codes for versioning messages, popup kinds and button actions to constants and
 * to two enums. Each enum's fromValue checks every entry with a case-insensitive compare and falls
 * back to a default when nothing matches, so unknown text never throws. VersionMessageType also
 * carries an integer priority, from 0 to 6.
 */
package com.renretix.app_versioning.businesslogic.entities

class VersioningEnums {
    companion object {
        // versionType
        const val NONE = "none"
        const val HARDMESSAGE = "hardMessage"
        const val APPSWAP = "appSwap"
        const val MUSTUPDATE = "mustUpdate"
        const val SHOULDUPDATE = "shouldUpdate"
        const val REINITIALIZE = "reinitialize"
        const val SOFTMESSAGE = "softMessage"

        // popupType
        const val NORMAL = "normal"
        const val IFOOD = "ifood"
        const val UPDATE = "update"

        // button type (possible values: reinitialize, closeApp, closeDialogue)
        const val BUTTON_REINITIALIZE = "reinitialize"
        const val BUTTON_CLOSE_APP = "closeApp"
        const val BUTTON_CLOSE_DIALOG = "closeDialogue"
    }

    enum class PopupType(type: String) {
        NORMAL(VersioningEnums.NORMAL),
        IFOOD(VersioningEnums.IFOOD),
        UPDATE(VersioningEnums.UPDATE);

        var type: String = type
            internal set

        companion object {
            /**
             * Accepts null, which never matches and so gives NORMAL; "IFOOD" gives IFOOD because
             * case is ignored, and "banner" gives NORMAL.
             */
            fun fromValue(type: String?): PopupType {
                enumValues<PopupType>().forEach {
                    if (it.type.equals(type, true)) {
                        return it
                    }
                }
                return NORMAL
            }
        }
    }

    enum class VersionMessageType(private val type: String, private val priority: Int) {
        NONE(VersioningEnums.NONE, 0),
        HARDMESSAGE(VersioningEnums.HARDMESSAGE, 1),
        APPSWAP(VersioningEnums.APPSWAP, 2),
        MUSTUPDATE(VersioningEnums.MUSTUPDATE, 3),
        SHOULDUPDATE(VersioningEnums.SHOULDUPDATE, 4),
        REINITIALIZE(VersioningEnums.REINITIALIZE, 5),
        SOFTMESSAGE(VersioningEnums.SOFTMESSAGE, 6);

        fun priority(): Int {
            return this.priority
        }

        companion object {
            /**
             * Unlike PopupType.fromValue this takes a non-null String; an unknown code such as
             * "foo" yields NONE, priority 0.
             */
            fun fromValue(type: String): VersionMessageType {
                enumValues<VersionMessageType>().forEach {
                    if (it.type.equals(type, true)) {
                        return it
                    }
                }
                return NONE
            }
        }
    }
}
