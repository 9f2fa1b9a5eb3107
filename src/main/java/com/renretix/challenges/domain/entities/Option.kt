/*
 * Option keyed by id, with an enabled flag and a mutable opened state.
 */
package com.renretix.challenges.domain.entities

data class Option(val id: String, val enabled: Boolean){
    /**
     * isOpened starts as the inverse of enabled; it is declared outside the constructor, so
     * equals, hashCode and copy ignore it.
     */
    var isOpened = !enabled
}
