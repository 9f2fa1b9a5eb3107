package com.renretix.fenix.templates

/**
 * Sample data for previews only.
 */
class DataPreview(val color: String, val Name: String, val age: Int)
