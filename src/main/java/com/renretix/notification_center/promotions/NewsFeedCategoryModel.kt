/*
 * Holds one category header row; isFirst marks the list's first category.
 */
package com.renretix.notification_center.promotions

data class NewsFeedCategoryModel(val categoryId: String,
                                 val categoryName: String,
                                 val isFirst: Boolean)
