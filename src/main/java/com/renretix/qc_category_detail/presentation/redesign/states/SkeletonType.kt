/*
 * Lists the two skeleton layouts a state can choose between.
 */
package com.renretix.qc_category_detail.presentation.redesign.states

internal enum class SkeletonType { SWIMLANE, GRID }
