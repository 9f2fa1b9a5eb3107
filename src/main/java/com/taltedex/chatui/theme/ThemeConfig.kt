package com.taltedex.chatui.theme

import androidx.annotation.StyleRes

/** The theme the chat screen sets on itself before inflating its views. */
class ThemeConfig(@StyleRes val themeResId: Int)
