/*
 * Holds a user's display name and avatar string as an immutable value.
 */
package com.renretix.review.view.uimodels

data class UserData(
    val name: String,
    val avatar: String
)
