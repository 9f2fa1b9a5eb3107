/*
 * Delay notice content; the renderer reads only title and text.
 */
package com.renretix.home.ui.component.renderer

class DelayMessageUIModel(
    val type: String,
    val title: String,
    val text: String
)
