package com.renretix.home_ui_components.components.entrypointgrid.dto

import vm.b_2

/**
 * The field is read from the "gradient" key, and may be absent.
 */
data class Background(@b_2("gradient") val gradientToken: String?)
