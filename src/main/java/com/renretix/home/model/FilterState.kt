/*
 * Holds one kept filter word, which clear() resets to null.
 */
package com.renretix.home.model

class FilterState {
    var keepFilterWord: String? = null

    fun clear() {
        keepFilterWord = null
    }
}
