package com.renretix.peya_module_initializer.businesslogic.handlers

/**
 * Comparator that sorts initializers by priority in descending order (highest first).
 *
 * **Convention:**
 * - Higher priority number = executes first
 * - Example: priority=45 executes before priority=30
 */
public class InitializerPriorityComparator : Comparator<ModuleInitializer> {
    /**
     * Compares two initializers based on their priority values for ordering.
     *
     * @param initializerA First initializer to compare
     * @param initializerB Second initializer to compare
     * @return Negative if A should execute before B (A has higher priority),
     *         Positive if B should execute before A (B has higher priority),
     *         Zero if they have equal priority
     *
     * **Examples:**
     * - A(priority=100), B(priority=50) → negative (A goes first)
     * - A(priority=50), B(priority=100) → positive (B goes first)
     * - A(priority=75), B(priority=75) → 0
     */
    override fun compare(
        initializerA: ModuleInitializer,
        initializerB: ModuleInitializer,
    ): Int = initializerB.getPriority().compareTo(initializerA.getPriority())
}
