/*
 * Make both filter button views available by short name within the component package.
 */
package com.renretix.new_verticals_home.view.component

typealias FilterSmallButtonView = com.renretix.new_verticals_home.view.component.filterbutton.FilterSmallButtonView
typealias FilterStickyButtonView = com.renretix.new_verticals_home.view.component.filterbutton.sticky.FilterStickyButtonView
