/*
 * A fixed set of six vertical business types.
 */
package com.renretix.qc_vertical_home.presentation.ui.compose.vertical_home.skeleton

enum class VerticalBusinessType {
    GROCERIES,
    PHARMACY,
    DRINKS,
    SHOP,
    KIOSKS,
    PETS
}
