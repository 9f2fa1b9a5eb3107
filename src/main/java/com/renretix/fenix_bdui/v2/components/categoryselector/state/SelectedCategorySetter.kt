package com.renretix.fenix_bdui.v2.components.categoryselector.state

/**
 * The holder that sets a screen's selected category, provided to the category selectors through
 * [LocalSelectedCategorySateHolder]. It has no members.
 */
class SelectedCategorySetter
