/*
 * Names the two layouts, list or landscape, a selected item can use.
 */
package com.renretix.fenix.businesscomponents.food

enum class SelectedStyle {
    List,
    Landscape,
}
