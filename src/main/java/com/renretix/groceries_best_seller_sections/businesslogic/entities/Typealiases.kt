/*
 * Lets code refer to ApiProductCategory and ApiProductCategoryGroups under shorter names.
 */
package com.renretix.groceries_best_seller_sections.businesslogic.entities

typealias Category = ApiProductCategory

typealias CategoryGroups = ApiProductCategoryGroups
