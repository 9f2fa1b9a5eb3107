/*
 * Holds the text that VerticalTitleRenderer shows as a title row.
 */
package com.renretix.home.ui.component.verticaltitle

class VerticalTitleViewModel(val title: String)
