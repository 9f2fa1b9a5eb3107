package com.renretix.action_bar.domain.actionbaricons

import androidx.annotation.StringRes

/** One entry of an icon set: the section id, its label and the base name of its Fenix icon. */
data class ActionBarIcon(
    val id: String,
    @StringRes val label: Int,
    val icon: String
)
