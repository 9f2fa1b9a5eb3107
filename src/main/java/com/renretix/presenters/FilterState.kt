/*
 * Holds one nullable filter word, which clear() resets to null.
 */
package com.renretix.presenters

class FilterState {
    var keepFilterWord: String? = null

    fun clear() {
        keepFilterWord = null
    }
}
