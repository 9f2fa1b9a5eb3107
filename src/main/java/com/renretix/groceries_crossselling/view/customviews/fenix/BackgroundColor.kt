/*
 * Background color variants, each paired with its string value: positive, warning.
 */
package com.renretix.groceries_crossselling.view.customviews.fenix

internal enum class BackgroundColor(val value: String) {
  POSITIVE("positive"),
  WARNING("warning")
}
