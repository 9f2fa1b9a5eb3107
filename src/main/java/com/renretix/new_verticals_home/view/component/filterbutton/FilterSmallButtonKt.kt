/*
 * Holds the fixed filter label, visible only within this module.
 */
@file:JvmName("FilterSmallButtonKt")

package com.renretix.new_verticals_home.view.component.filterbutton

internal const val FILTER_TEXT = "Filtros"
