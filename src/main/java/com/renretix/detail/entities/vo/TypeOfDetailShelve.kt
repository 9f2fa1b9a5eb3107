/*
 * Lists the shelve kinds, and NONE is the default that ShopDetailShelveVo uses.
 */
package com.renretix.detail.entities.vo

enum class TypeOfDetailShelve {
    SEARCH,
    SECTION,
    CATEGORY,
    NONE
}
