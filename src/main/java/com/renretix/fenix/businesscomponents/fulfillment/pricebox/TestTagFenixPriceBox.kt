/*
 * String constants for tagging the price box and its parts: rows, reward, button, notes and title.
 */
package com.renretix.fenix.businesscomponents.fulfillment.pricebox

object TestTagFenixPriceBox {
    const val FENIX_PRICE_BOX_COMPONENT = "FenixPriceBox"
    const val FENIX_PRICE_BOX_ROW_OLD_PRICE = "FenixPriceBoxRowOldPrice"
    const val FENIX_PRICE_BOX_ROW_PLUS = "FenixPriceBoxRowPlus"
    /**
     * The reward and notes values drop the Container suffix of their constant names, so refer to
     * the constant, not a string built from its name.
     */
    const val FENIX_PRICE_BOX_REWARD_CONTAINER = "FenixPriceBoxReward"
    const val FENIX_PRICE_BOX_BUTTON = "FenixPriceBoxButton"
    const val FENIX_PRICE_BOX_NOTES_CONTAINER = "FenixPriceBoxNotes"
    const val FENIX_PRICE_BOX_MAIN_TITLE_SECTION = "FenixPriceBoxMainTitleSection"
    const val FENIX_PRICE_BOX_MAIN_TITLE = "FenixPriceBoxMainTitle"
}
