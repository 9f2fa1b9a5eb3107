package com.renretix.alchemist.core.component.data

/**
 * Interface that represents a dialog type, which has a name. Dialog types are used to
 * identify different types of dialogs that can be displayed in the user interface.
 *
 * The [nameType] property is a string representation of the dialog type name.
 * The [unknown] function returns a [DialogType] instance that represents an
 * unknown dialog type.
 *
 */
interface DialogType {
    /**
     * Name that identifies the dialog type.
     */
    val nameType: String

    companion object {
        /**
         * Builds a new object on every call, so two results are never the same instance; compare
         * them by nameType.
         */
        fun unknown(): DialogType {
            return object : DialogType {
                override val nameType: String
                    get() = "unknown"
            }
        }
    }
}
