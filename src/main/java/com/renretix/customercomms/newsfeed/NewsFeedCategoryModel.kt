/*
 * Holds a category heading row, with isFirst choosing its title style.
 */
package com.renretix.customercomms.newsfeed

data class NewsFeedCategoryModel(val categoryId: String, val categoryName: String, val isFirst: Boolean)
