package com.renretix.action_bar.presentation.model

import androidx.annotation.StringRes

/**
 * One entry of the bar. selected is set on the entry last chosen in the bar; a null badge shows
 * none.
 */
data class ActionBarItem(
    val id: String,
    @StringRes val label: Int,
    val icon: String,
    val badge: Int? = null,
    val contentDescription: String? = null,
    val enabled: Boolean = true,
    val selected: Boolean = false
)
