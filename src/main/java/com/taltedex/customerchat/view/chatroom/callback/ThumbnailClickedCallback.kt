/*
 * Single-method callback called with an image string when a thumbnail is clicked.
 */
package com.taltedex.customerchat.view.chatroom.callback

fun interface ThumbnailClickedCallback {
    fun onThumbnailClicked(image:String)
}
