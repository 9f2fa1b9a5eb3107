/*
 * Abstract header model combining an image, info and toolbar icon states.
 */
package com.renretix.detail.entities.ui.header

abstract class HeaderUiModel(
    val image: HeaderImage,
    val info: HeaderInfo,
    val toolbarButtons: List<ToolbarIconState>
) : BaseHeaderUiModel()
