/*
 * Lists three click places whose constants carry nothing beyond their names.
 */
package com.renretix.detail.entities.enums

enum class SectionClickPlace {
    VIEW_ALL_CELL,
    VIEW_ALL_LINK,
    VIEW_ALL_SECTIONS_LIST,
}
