/*
 * Holds a header title and two subtitles, and serves their current mutable values through
 * HeaderInfo's getter methods.
 */
package com.renretix.detail.entities.ui.header

data class HeaderInfoUiModel(
    var title: String,
    var firstSubtitle: String,
    var secondSubtitle: String,
) : HeaderInfo {

    override fun firstSubtitle(): String = firstSubtitle

    override fun secondSubtitle(): String = secondSubtitle

    override fun title(): String = title
}
