package com.renretix.my_account_commons.view.customviews.password

/**
 * A password rule together with whether the current input satisfies it.
 */
data class RuleSelectable(
    val rule: Rule,
    var isAccomplished: Boolean = false,
)
