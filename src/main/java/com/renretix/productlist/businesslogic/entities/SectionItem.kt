/*
 * Section item that hands its child card type, GRID by default, to the base card type.
 */
package com.renretix.productlist.businesslogic.entities

data class SectionItem(
    val count: Int = 0,
    val childTypeOfCard: TypeOfCard = TypeOfCard.GRID
) : ProductListItem(childTypeOfCard)
