/*
 * Maps a scroll-mode string to an enum constant, treating null or any unknown code as FREE; for
 * example, "x" gives FREE.
 */
package com.renretix.home_bdui.global

enum class ScrollSettings(val code: String) {
    FREE("free"),
    STEPPED("stepped");

    companion object {
        fun getOrDefault(value: String?): ScrollSettings =
            when (value) {
                FREE.code -> FREE
                STEPPED.code -> STEPPED
                else -> FREE
            }
    }
}
