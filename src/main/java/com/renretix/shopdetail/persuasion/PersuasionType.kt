/*
 * Each persuasion type holds the drawable that CustomViewPersuasion shows as its icon.
 */
package com.renretix.shopdetail.persuasion

import com.renretix.R

enum class PersuasionType(val image: Int) {

    SPEED(R.drawable.ic_persuasion_speed),
    FOOD(R.drawable.ic_persuasion_food),
    SERVICE(R.drawable.ic_persuasion_service)
}
