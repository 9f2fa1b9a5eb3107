package com.renretix.food_discovery.businesslogic.entities

/** Every subsection of the sections, in order. */
fun List<FullFilterSection>.toSubSections(): List<FullFilterSubSection> = flatMap { it.values }
