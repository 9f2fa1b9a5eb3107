/*
 * Display model pairing condition text with a drawable resource id for its icon.
 */
package com.renretix.challenges.delivery.model

import androidx.annotation.DrawableRes

data class ConditionUI(
    val text: String,
    @DrawableRes val icon: Int
)
