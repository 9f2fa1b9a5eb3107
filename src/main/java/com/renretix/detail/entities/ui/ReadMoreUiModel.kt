/*
 * Holds one mutable expanded flag, which starts as false.
 */
package com.renretix.detail.entities.ui

data class ReadMoreUiModel(var isExpanded: Boolean = false)
