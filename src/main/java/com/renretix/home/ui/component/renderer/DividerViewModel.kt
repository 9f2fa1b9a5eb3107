/*
 * Empty marker type for divider rows; it holds no data.
 */
package com.renretix.home.ui.component.renderer

class DividerViewModel
