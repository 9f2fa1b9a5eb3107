/*
 * Lists the three kinds of selector: card, category and chip.
 */
package com.renretix.food_discovery.businesslogic.entities

enum class SelectorType {
  CARD_SELECTOR,
  CATEGORY_SELECTOR,
  CHIP_SELECTOR,
}
