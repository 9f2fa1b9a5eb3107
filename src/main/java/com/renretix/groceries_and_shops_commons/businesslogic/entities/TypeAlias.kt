/*
 * Aliases a map from string keys to a product's cart quantities.
 */
package com.renretix.groceries_and_shops_commons.businesslogic.entities

typealias CartItemsMap = Map<String, CartProductQuantities>
