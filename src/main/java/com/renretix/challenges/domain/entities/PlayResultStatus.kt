/*
 * Lowercase string constants for the win, lose and error statuses.
 */
package com.renretix.challenges.domain.entities

object PlayResultStatus {
    const val WIN = "win"
    const val LOSE = "lose"
    const val ERROR = "error"
}
