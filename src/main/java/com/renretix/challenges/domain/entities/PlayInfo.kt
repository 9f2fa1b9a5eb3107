/*
 * Strings and an optional prize, each with a default, so any subset can be passed.
 */
package com.renretix.challenges.domain.entities

import com.renretix.models.extensions.empty

data class PlayInfo(
    val image: String = String.empty(),
    val title: String = String.empty(),
    val subtitle: String = String.empty(),
    val status: String = String.empty(),
    val prize: Prize? = null
) {
    /**
     * infoId starts at 0 and is declared outside the constructor, so equals, hashCode and copy
     * ignore it.
     */
    var infoId: Long = 0L
}
