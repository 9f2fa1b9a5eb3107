/*
 * Pairs a mutable name with a Story, compared by data-class equality.
 */
package com.renretix.performance.storytracker

internal data class NamedStory (var name: String, var story: Story)
