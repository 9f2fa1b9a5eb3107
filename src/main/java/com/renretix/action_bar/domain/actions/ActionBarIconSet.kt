package com.renretix.action_bar.domain.actions

/** The icon sets of the bar: the default one, and the one with the markets entry. */
enum class ActionBarIconSet {
    Default,
    Market
}
