package com.renretix.baseui.components.header.model

import com.renretix.baseui.models.ImageResource

/**
 * Base for header models; the two menu flags are mutable so callers can change them after
 * construction.
 */
abstract class BaseHeaderUiModel(
    val title: String,
    val imageResource: ImageResource,
    var autoHideMenu: Boolean = true,
    var withCollapsingTitle: Boolean = false
) {
    /** Whether the header's content is drawn dark (dark status bar icons while expanded). */
    var isDark: Boolean = false
}
