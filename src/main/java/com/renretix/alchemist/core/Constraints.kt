package com.renretix.alchemist.core

/**
 * Enum to constraint the view to any position of the view attached to
 */
enum class Constraints { TOP, BOTTOM, START, END }
