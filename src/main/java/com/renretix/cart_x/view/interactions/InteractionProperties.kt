package com.renretix.cart_x.view.interactions

/**
 * A lazy component came into view: load [path] (with [body]) and put the result in place of
 * component [replaceId].
 */
data class LazyComponentActionProperties(
    val replaceId: String,
    val path: String,
    val body: Map<String, String>?,
)

/**
 * A cart item's note was edited: send [text] to [callback].
 */
data class UpdateNoteActionProperties(
    val callback: String,
    val text: String,
)
