/*
 * Models a chat message that carries a file at a URL, along with its sender and thumbnails, each
 * with its own URL, max size and real size.
 */
package com.taltedex.customerchat.data.chat.common.model

interface FileMessage : BaseMessage {
    val url: String
    val thumbnails: List<Thumbnail>
    val sender: User

    data class ThumbnailSize(val width: Int, val height: Int)

    data class Thumbnail(
        val url: String,
        val maxWidth: Int,
        val maxHeight: Int,
        val realWidth: Int,
        val realHeight: Int
    )
}
