package com.renretix.detail.entities.ui

/**
 * A second-layer list item that is drawn expanded while [collapsable] holds and collapsed
 * otherwise (the category models hand their enable flag in).
 */
abstract class CollapsableUiModel(var collapsable: Boolean)
