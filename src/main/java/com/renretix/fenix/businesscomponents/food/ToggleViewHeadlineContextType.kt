/*
 * Chooses whether a toggle headline shows a switch with its title, or only the title.
 */
package com.renretix.fenix.businesscomponents.food

enum class ToggleViewHeadlineContextType {
    SwitchAndTitle,

    OnlyTitle,
}
