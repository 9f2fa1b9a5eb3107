/*
 * Action kinds, each with the identifier string that NetworkAction matches exactly and
 * case-sensitively.
 */
package com.renretix.alchemist.core.model

enum class TypeOfAction(val identifier: String) {
    NONE("none"),
    FILTER("filter"),
    NAVIGATE("navigate"),
    CANCEL("cancel"),
    RETRY("retry"),
    MODAL("modal"),
    LINK("link"),
    CLOSE("close"),
    PAGE("page"),
    SET_ONCE("setOnce"),
    CLICKED("clicked"),
    SET_UNIQUE("setUnique");

    companion object {
        /**
         * The map is built once, on first use. A string such as "Navigate" is not a key in it.
         */
        internal val actions: Map<String, TypeOfAction> by lazy { values().associateBy { it.identifier } }
    }
}
