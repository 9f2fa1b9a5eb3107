package com.taltedex.chatui.theme

import androidx.annotation.StyleRes

/** The theme the chat screen sets on itself before inflating its views; the host app may set its own. */
class ThemeConfig(@StyleRes var themeResId: Int)
