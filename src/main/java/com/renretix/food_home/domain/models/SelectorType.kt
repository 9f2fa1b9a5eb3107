/*
 * Names three selector kinds; their order fixes each constant's ordinal.
 */
package com.renretix.food_home.domain.models

enum class SelectorType {
    CARD_SELECTOR, CATEGORY_SELECTOR, CHIP_SELECTOR
}
