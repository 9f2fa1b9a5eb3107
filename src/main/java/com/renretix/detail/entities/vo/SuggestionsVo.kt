/*
 * Carries a single flag for showing prices, which is off unless true is passed.
 */
package com.renretix.detail.entities.vo

class SuggestionsVo(val showPrices: Boolean = false)
