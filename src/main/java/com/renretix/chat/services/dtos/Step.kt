/*
 * One entry of an OrderResponse's steps list; index defaults to zero, and every other property
 * also has a default.
 */
package com.renretix.chat.services.dtos

import com.renretix.models.extensions.empty

data class Step(
    val code: String = String.empty(),
    val date: String = String.empty(),
    val description: String = String.empty(),
    val icon: String = String.empty(),
    val index: Int = 0,
    val state: String = String.empty()
)
