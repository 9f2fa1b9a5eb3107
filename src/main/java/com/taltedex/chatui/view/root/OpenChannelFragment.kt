package com.taltedex.chatui.view.root

/** The chat room as the chat screen's back handling sees it. */
interface OpenChannelFragment {
    /** True when translation was on: it is turned off and the back press is used up by that. */
    fun isTranslationOn(): Boolean
}
