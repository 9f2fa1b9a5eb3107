/*
 * Wraps a single MissingItemsCard so it can be passed as one value.
 */
package com.renretix.groceries_product_detail.businesslogic.entities.wrappers

import com.renretix.groceries_product_detail.businesslogic.entities.MissingItemsCard

data class MissingItemsOptionData(val missingItemsCard: MissingItemsCard)
