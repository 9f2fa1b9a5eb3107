/*
 * Names a dialog kind by string; unknown() builds a new anonymous instance named "unknown" on each
 * call.
 */
package com.renretix.shoplist.alchemist.core.component.data

interface DialogType {
    val nameType : String

    companion object{
        fun unknown(): DialogType = object : DialogType {
            override val nameType: String
                get() = "unknown"
        }
    }
}
