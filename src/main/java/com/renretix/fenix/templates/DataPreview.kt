/*
 * A plain holder of a color, a name and an age for preview data.
 */
package com.renretix.fenix.templates

class DataPreview(val color: String, val name: String, val age: Int)
