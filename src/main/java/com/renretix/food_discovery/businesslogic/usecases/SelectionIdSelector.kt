/*
 * Supplies a function object that maps a Selection to its id as a CharSequence.
 */
package com.renretix.food_discovery.businesslogic.usecases

import com.renretix.food_discovery.businesslogic.entities.Selection

private object SelectionIdSelector : (Selection) -> CharSequence {
    override fun invoke(selection: Selection): CharSequence = selection.id
}
