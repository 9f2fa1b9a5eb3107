/*
 * Extension functions on Shop. getMainCategory sorts the shop's own categoriesObject list in place
 * and returns the first category's name. getSectionPosition finds a menu section by name and
 * returns its position as text.
 */
package com.renretix.models.models.shopping.shop

import com.renretix.models.extensions.empty
import com.renretix.models.models.filter.shops.Category
import com.renretix.models.models.shopping.Shop

fun Shop.getMainCategory(): String {
    return try {
        when {
            categoriesObject.isNullOrEmpty() -> String.empty()

            else -> {
                // Ascending order: compares sortingIndex when both are set, else percentage when
                // both are set, else counts the pair as equal. For example, indexes 3 and 1 put
                // the index-1 category first.
                categoriesObject?.sortWith(Comparator { category1: Category, category2: Category ->
                    when {
                        null != category1.sortingIndex && category2.sortingIndex != null -> category1.sortingIndex!!.compareTo(
                                category2.sortingIndex!!)
                        null != category1.percentage && category2.percentage != null -> category1.percentage!!.compareTo(
                                category2.percentage!!)
                        else -> 0
                    }
                })

                categoriesObject?.get(0)?.name ?: String.empty()

            }
        }
    } catch (error: Exception) {
        String.empty()
    }
}

fun Shop.getSectionPosition(currentSection: MenuSection?): String? {
    // Matches only by sectionName. A null currentSection matches a section whose name is null.
    // Null sections gives -1.
    var sectionPosition =
            sections?.indexOfFirst { section -> section.sectionName == currentSection?.sectionName }
                    ?: -1
    return when (sectionPosition) {
        -1 -> "(not set)"
        else -> {
            // Positions are reported 1-based
            sectionPosition += 1
            // A match at index 2 returns "3".
            sectionPosition.toString()
        }
    }
}
