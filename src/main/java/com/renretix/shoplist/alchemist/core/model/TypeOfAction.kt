/*
 * Maps action identifier strings to TypeOfAction, resolving any unknown identifier to NONE.
 */
package com.renretix.shoplist.alchemist.core.model

enum class TypeOfAction(val identifier: String) {
    NONE("none"),
    FILTER("filter"),
    NAVIGATE("navigate"),
    RETRY("retry"),
    MODAL("modal"),
    LINK("link"),
    CLOSE("close"),
    PAGING("page");

    companion object {
        private val actions by lazy { values().associateBy { it.identifier } }
        /**
         * "page" gives PAGING, while "paging" or an empty string gives NONE.
         */
        fun findAction(identifier: String): TypeOfAction = actions[identifier] ?: NONE
    }
}
