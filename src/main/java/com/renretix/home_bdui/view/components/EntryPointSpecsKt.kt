/*
 * Holds the fallback preset, HorizontalFull, used by getOrDefault for unknown codes.
 */
@file:JvmName("EntryPointSpecsKt")

package com.renretix.home_bdui.view.components

val DefaultEntryPointSpecs = EntryPointSpecs.HorizontalFull
