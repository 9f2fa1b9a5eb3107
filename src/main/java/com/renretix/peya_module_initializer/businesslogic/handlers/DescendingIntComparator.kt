package com.renretix.peya_module_initializer.businesslogic.handlers

/**
 * Comparator that sorts Int values in descending order (highest value first).
 *
 * **Purpose:**
 * Orders priorities from highest to lowest, so that
 * higher priority values are initialized first.
 */
public class DescendingIntComparator : Comparator<Int> {
    /**
     * Compares two Int values for descending order.
     *
     * @param priorityA First priority value
     * @param priorityB Second priority value
     * @return Negative if A > B (A goes first),
     *         Positive if A < B (B goes first),
     *         Zero if A == B (same priority)
     *
     * **Examples:**
     * - compare(100, 50) → negative (A goes first)
     * - compare(50, 100) → positive (B goes first)
     * - compare(75, 75) → 0         (same priority)
     */
    override fun compare(
        priorityA: Int,
        priorityB: Int,
    ): Int = priorityB.compareTo(priorityA)
}
