package com.renretix.fenix.businesscomponents.quickCommerce.itemReplacement

/**
 * Unique identifiers used for UI testing of the Fenix Item Replacement component.
 * These tags can be used in automated tests to locate and interact with its parts.
 * */
internal object TestTagItemReplacement {
    /**
     * Tests find nodes by these exact strings, so renaming a value breaks any test that looks it
     * up.
     */
    const val FENIX_ITEM_REPLACEMENT_COMPONENT: String = "FenixItemReplacement"
    const val FENIX_ITEM_REPLACEMENT_TITLE: String = "FenixItemReplacementTitle"
    const val FENIX_ITEM_REPLACEMENT_LABEL: String = "FenixItemReplacementLabel"
    const val FENIX_ITEM_REPLACEMENT_BUTTON: String = "FenixItemReplacementButton"
}
