/*
 * Holds one expected navigation route as an ordered list of path nodes, passing every list
 * operation to a private backing list. appendStep and the / operator both change this story in
 * place and skip a "*" that would follow another "*"; add and the other list methods do not apply
 * that rule. isComplete decides whether an event finishes the story.
 */
package com.renretix.performance.storytracker

class Story : MutableList<WorkflowTracker.PathNode> {
    private val steps = mutableListOf<WorkflowTracker.PathNode>()
    /**
     * A story counts as complete only on an InteractiveEvent; any other event type returns false.
     */
    private val defaultCompletionEvaluator: (StoryEvents.StoryEvent) -> Boolean = { event ->
        event is StoryEvents.StoryEvent.InteractiveEvent
    }

    /**
     * This is private and never reassigned here, so isComplete always applies the default rule.
     */
    private var completionEvaluator = defaultCompletionEvaluator

    /**
     * Appends without the "*" check that appendStep applies.
     */
    override fun add(element: WorkflowTracker.PathNode): Boolean = steps.add(element)

    override fun add(
        index: Int,
        element: WorkflowTracker.PathNode,
    ) = steps.add(index, element)

    override fun addAll(elements: Collection<WorkflowTracker.PathNode>): Boolean = steps.addAll(elements)

    override fun addAll(
        index: Int,
        elements: Collection<WorkflowTracker.PathNode>
    ): Boolean = steps.addAll(index, elements)

    override fun clear() = steps.clear()

    override fun contains(element: WorkflowTracker.PathNode): Boolean = steps.contains(element)

    override fun containsAll(elements: Collection<WorkflowTracker.PathNode>): Boolean =
        steps.containsAll(elements)

    // The "*" marker is not appended twice in a row.
    fun appendStep(step: WorkflowTracker.PathNode) {
        // Nodes are equal when their values match, so any node named "*" counts as the marker.
        if (step != WorkflowTracker.PathNode("*") || this.steps.lastOrNull() != step)
            this.add(step)
    }

    fun isComplete(event: StoryEvents.StoryEvent) = completionEvaluator(event)

    /** This story followed by node: `SPLASH / LAUNCHER / HOME`. */
    operator fun div(node: WorkflowTracker.PathNode): Story = apply { appendStep(node) }

    override operator fun get(index: Int): WorkflowTracker.PathNode = steps[index]

    override fun indexOf(element: WorkflowTracker.PathNode): Int = steps.indexOf(element)

    override fun isEmpty(): Boolean = steps.isEmpty()

    override fun iterator(): MutableIterator<WorkflowTracker.PathNode> = steps.iterator()

    override fun lastIndexOf(element: WorkflowTracker.PathNode): Int = steps.lastIndexOf(element)

    override fun listIterator(): MutableListIterator<WorkflowTracker.PathNode> = steps.listIterator()

    override fun listIterator(index: Int): MutableListIterator<WorkflowTracker.PathNode> =
        steps.listIterator(index)

    override fun remove(element: WorkflowTracker.PathNode): Boolean = steps.remove(element)

    override fun removeAll(elements: Collection<WorkflowTracker.PathNode>): Boolean =
        steps.removeAll(elements)

    override fun removeAt(index: Int): WorkflowTracker.PathNode = steps.removeAt(index)

    override fun retainAll(elements: Collection<WorkflowTracker.PathNode>): Boolean =
        steps.retainAll(elements)

    override operator fun set(index: Int, element: WorkflowTracker.PathNode): WorkflowTracker.PathNode =
        steps.set(index, element)

    override val size: Int
        get() = steps.size

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<WorkflowTracker.PathNode> =
        steps.subList(fromIndex, toIndex)

    override fun toString(): String {
        // Each step renders as value(timeToInteractive)/ and steps are joined by commas, e.g.
        // HOME(350)/,*(-1)/; a step that is not yet interactive shows -1.
        return this.joinToString(",") {"${it.value}(${it.timeToInteractive})/"}
    }

    companion object
}
