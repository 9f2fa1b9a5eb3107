/*
 * Base for list items: two identifiers, plus layout state such as span, card type and position
 * that callers set after creation.
 */
package com.renretix.productlist.view.uimodels

import com.renretix.productlist.businesslogic.entities.TypeOfCard

abstract class BaseItemUiModel(
  val primaryIdentifier: Long,
  val secondaryIdentifier: Long
) {

    /**
     * Product subclasses override this to return true.
     */
    open fun isProduct(): Boolean = false

    abstract fun areContentsTheSame(newItem: BaseItemUiModel): Boolean

    var span = 2

    var singleResult = false

    var typeOfCard: TypeOfCard = TypeOfCard.GRID

    var supportFirstVersion = false

    var position = 0

}
