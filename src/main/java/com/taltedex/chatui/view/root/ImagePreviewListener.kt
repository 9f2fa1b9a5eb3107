package com.taltedex.chatui.view.root

/** Opens a picture of the chat full size; [image] is its address. */
interface ImagePreviewListener {
    fun showImage(image: String)
}
