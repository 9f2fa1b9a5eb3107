package com.taltedex.perseus

/**
 * Execution policy for the executed events.
 */
public enum class PerseusExecutePolicy {

    /**
     * Sends the event now.
     */
    IMMEDIATE,

    /**
     * Always sets the event into batch mode.
     */
    BATCH
}
