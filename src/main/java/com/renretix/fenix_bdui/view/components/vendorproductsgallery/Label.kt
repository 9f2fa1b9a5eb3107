package com.renretix.fenix_bdui.view.components.vendorproductsgallery

import vm.b_2

/**
 * Both fields are optional; a missing color lets the view use its default text color.
 */
data class Label(
    @b_2("text") val text: String?,
    @b_2("color") val colorToken: String?
)
