package com.renretix.performance.storytracker

/**
 * Mutable list of steps that delegates every list operation to an internal list and carries a
 * completion rule checked against story events.
 */
class Story : MutableList<WorkflowTracker.Step> {
    private val steps = mutableListOf<WorkflowTracker.Step>()
    /**
     * By default a story counts as complete only on an interactive event.
     */
    private val defaultCompletionEvaluator: (StoryEvents.StoryEvent) -> Boolean = { event ->
        event is StoryEvents.StoryEvent.InteractiveEvent
    }

    private var completionEvaluator = defaultCompletionEvaluator

    override fun add(element: WorkflowTracker.Step): Boolean = steps.add(element)

    override fun add(
        index: Int,
        element: WorkflowTracker.Step,
    ) = steps.add(index, element)

    override fun addAll(
        index: Int,
        elements: Collection<WorkflowTracker.Step>
    ): Boolean = steps.addAll(index, elements)

    override fun clear() = steps.clear()

    override fun contains(element: WorkflowTracker.Step): Boolean = steps.contains(element)

    override fun containsAll(elements: Collection<WorkflowTracker.Step>): Boolean =
        steps.containsAll(elements)

    // The "*" marker is not appended twice in a row.
    fun appendStep(step: WorkflowTracker.Step) {
        // Any step other than "*" is always appended; "*" is skipped only when the last step is
        // already "*", so an empty story accepts it.
        if (step != WorkflowTracker.Step("*") || this.steps.lastOrNull() != step)
            this.add(step)
    }

    fun isComplete(event: StoryEvents.StoryEvent) = completionEvaluator(event)

    override operator fun get(index: Int): WorkflowTracker.Step = steps[index]

    override fun indexOf(element: WorkflowTracker.Step): Int = steps.indexOf(element)

    override fun isEmpty(): Boolean = steps.isEmpty()

    override fun iterator(): MutableIterator<WorkflowTracker.Step> = steps.iterator()

    override fun lastIndexOf(element: WorkflowTracker.Step): Int = steps.lastIndexOf(element)

    override fun listIterator(): MutableListIterator<WorkflowTracker.Step> = steps.listIterator()

    override fun listIterator(index: Int): MutableListIterator<WorkflowTracker.Step> =
        steps.listIterator(index)

    override fun remove(element: WorkflowTracker.Step): Boolean = steps.remove(element)

    override fun removeAll(elements: Collection<WorkflowTracker.Step>): Boolean =
        steps.removeAll(elements)

    override fun removeAt(index: Int): WorkflowTracker.Step = steps.removeAt(index)

    override fun retainAll(elements: Collection<WorkflowTracker.Step>): Boolean =
        steps.retainAll(elements)

    override operator fun set(index: Int, element: WorkflowTracker.Step): WorkflowTracker.Step =
        steps.set(index, element)

    override val size: Int
        get() = steps.size

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<WorkflowTracker.Step> =
        steps.subList(fromIndex, toIndex)

    override fun toString(): String {
        // Each step prints as value(interactiveDuration)/ joined by commas, for example
        // "a(120)/,*(-1)/".
        return this.joinToString(",") {"${it.value}(${it.interactiveDuration})/"}
    }

    companion object
}
