package com.renretix.home_ui_components.components.entrypoints.old.dto

import vm.b_2

enum class EntryPointStyle {
    /**
     * The serialized value is spelled "colourful", unlike the constant name.
     */
    @b_2("colourful")
    COLORFUL,

    @b_2("shaded")
    SHADED,
}
