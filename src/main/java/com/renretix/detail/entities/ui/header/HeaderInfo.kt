/*
 * Contract for supplying a header's title and two subtitles as plain strings.
 */
package com.renretix.detail.entities.ui.header

interface HeaderInfo {

    fun title(): String
    fun firstSubtitle(): String
    fun secondSubtitle(): String
}
