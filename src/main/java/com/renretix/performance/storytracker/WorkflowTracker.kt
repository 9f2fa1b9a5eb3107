/*
 * Times named stories, which are routes of path nodes, through a performance tracker, and keeps
 * all state in the companion object: the path walked so far, the registered stories and the ones
 * currently timed. A node's StartEvent appends it to the path and records its start time. It then
 * starts traces for stories that begin with it and cancels traces whose story the path no longer
 * follows. After every event, an active story whose steps equal the end of the path and that
 * accepts the event has its trace ended with the summed time to interactive.
 */
package com.renretix.performance.storytracker

import android.app.Application
import com.renretix.performance.InteractiveApplication
import com.renretix.performance.provider.PerformanceDI
import kotlin.reflect.KProperty

class WorkflowTracker {

    private var performanceTracker: PerformanceTracker = PeyaPerformanceTracker()

    /**
     * Equality and hashing use only value, so timestamps never affect story matching or the "*"
     * marker.
     */
    class PathNode(val value: String) {

        var initTimeStamp: Long = -1L
            private set
        private var interactiveTimeStamp: Long = -1L

        operator fun div(other: PathNode): Story {
            val story = Story()
            arrayOf(this, other).forEach { story.appendStep(it) }
            return story
        }

        // Time from start to interactive in milliseconds: a start at 1000 and interactive at 1350
        // gives 350. Before any InteractiveEvent it returns -1.
        val timeToInteractive: Long
            get() {
                return if (interactiveTimeStamp != UNINITIALIZED) {
                    interactiveTimeStamp - initTimeStamp
                } else {
                    interactiveTimeStamp
                }
            }

        fun onEvent(event: StoryEvents.StoryEvent) {
            when (event) {
                is StoryEvents.StoryEvent.StartEvent -> {
                    // The node is appended before tracks are started and discarded, so a story
                    // that begins with it matches the path's last step and survives. If no track
                    // stays active, discardStaleTracks clears the path, this node included.
                    currentPath.add(this)
                    initTimeStamp = System.currentTimeMillis()
                    tracker.startMatchingTracks(this)
                    tracker.discardStaleTracks()
                }

                is StoryEvents.StoryEvent.InteractiveEvent -> {
                    interactiveTimeStamp = System.currentTimeMillis()
                }

                is StoryEvents.StoryEvent.FinishEvent -> {
                    if (event.hasShownError) {
                        tracker.cancelAllTracks()
                    } else {
                        val lastStep = currentPath.lastOrNull()
                        // Marks a finished segment, so the next started node follows a "*" step.
                        if (lastStep != PathNode("*")) currentPath.add(PathNode("*"))
                    }
                }
            }
            tracker.completeMatchingTracks(event)
        }

        override fun equals(other: Any?) =
            other is PathNode && other.value == value

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String {
            return value
        }

        companion object {
            const val UNINITIALIZED = -1L
            const val STILL_PROCESSING = -1L
        }

        // Each property read builds a new PathNode, so timestamps live on the instance that
        // onEvent was called on, while matching is by value.
        class StepProvider(private val value: String) {
            operator fun getValue(thisRef: Any?, property: KProperty<*>): PathNode {
                return PathNode(value)
            }
        }
    }

    companion object {
        private val currentPath: Story = Story()
        private val registeredStories: MutableList<NamedStory> = mutableListOf()
        /**
         * The registered stories that have a running trace; once it empties, currentPath is
         * cleared.
         */
        private val activeTracks: MutableList<NamedStory> = mutableListOf()
        /**
         * The single instance whose performanceTracker and app the companion's extension functions
         * use.
         */
        private var tracker: WorkflowTracker = WorkflowTracker()

        fun registerStory(name: String, story: Story) {
            registeredStories.add(NamedStory(name, story))
        }

        /** A property delegate giving the path node of this name: `val HOME by pathNode("HOME")`. */
        fun pathNode(value: String) = PathNode.StepProvider(value)

        // Cancels active tracks whose story no longer matches the current path since its first step.
        private fun WorkflowTracker.discardStaleTracks() {
            val markToDiscard = mutableListOf<NamedStory>()
            registeredStories.forEach { track ->
                val indexOfStart = currentPath.lastIndexOf(track.story.first())
                if (indexOfStart != -1) {
                    val currentPathPortion = currentPath.subList(indexOfStart, currentPath.size)
                    val trackPortion = track.story.take(currentPathPortion.size)
                    // The track survives only if the path from that step onward equals the story's
                    // leading steps of the same length.
                    if (currentPathPortion.size <= track.story.size && currentPathPortion == trackPortion) {
                        return@forEach
                    }
                }
                markToDiscard.add(track)
            }
            markToDiscard.forEach { staleTrack ->
                val wasActive = activeTracks.remove(staleTrack)
                if (wasActive) this.performanceTracker.cancelTrace(staleTrack.name)
            }
            if (activeTracks.isEmpty()) {
                currentPath.clear()
            }
        }

        private fun WorkflowTracker.cancelAllTracks() {
            activeTracks.forEach { track ->
                performanceTracker.cancelTrace(track.name)
            }
            activeTracks.clear()
        }

        private fun WorkflowTracker.completeMatchingTracks(event: StoryEvents.StoryEvent) {
            registeredStories.forEach { track ->
                val currentPathPortion = currentPath.takeLast(track.story.size)
                val trackPortion = track.story
                // Completes only when the last story.size steps equal the story exactly and the
                // story's evaluator accepts the event.
                if (track in activeTracks && currentPathPortion == trackPortion.toList() && trackPortion.isComplete(event)) {
                    activeTracks.remove(track)
                    // Sums the interactive durations, with "*" steps and steps not yet interactive
                    // adding zero.
                    val duration = currentPathPortion.fold(0L) { acc, step ->
                        acc + if (step.value == "*") 0L else step.timeToInteractive.coerceAtLeast(0L)
                    }
                    (app as? InteractiveApplication)?.let {
                        // With an InteractiveApplication, this adds the span from app startup to
                        // the last step's start. For example, a sum of 500, a start at 10000 and
                        // startup at 8000 give 2500.
                        performanceTracker.endTrace(
                            track.name,
                            duration + currentPath.last().initTimeStamp - it.startupTimestamp
                        )
                    } ?: performanceTracker.endTrace(track.name, duration)

                    activeTracks.remove(track)
                    if (activeTracks.isEmpty()) {
                        currentPath.clear()
                    }
                }
            }
        }

        private fun WorkflowTracker.startMatchingTracks(step: PathNode) {
            val stepStartTracks = mutableListOf<NamedStory>()
            registeredStories.forEach { track ->
                if (track.story.first() == step) {
                    stepStartTracks.add(track)
                }
            }
            stepStartTracks.forEach { track ->
                if (track !in activeTracks) activeTracks.add(track)
                performanceTracker.startTrace(track.name)
            }
        }
    }

    private val app: Application by lazy { PerformanceDI.app }
}
