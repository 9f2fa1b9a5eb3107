/*
 * Declares path nodes for startup screens, and on initialize registers two stories built from them
 * for reaching the home screen from a cold start, one of which puts on-boarding between splash and
 * launcher.
 */
package com.renretix.tracking

import com.renretix.performance.storytracker.WorkflowTracker.Companion.pathNode
import com.renretix.performance.storytracker.WorkflowTracker.Companion.registerStory

object PerformanceTrackingExt {

    //All the points in the path
    @JvmStatic
    val SPLASH by pathNode("SPLASH")
    @JvmStatic
    val SEACRH by pathNode("SEARCH")
    @JvmStatic
    val SEACRH_V2 by pathNode("SEARCH_V2")
    @JvmStatic
    val LAUNCHER by pathNode("LAUNCHER")
    @JvmStatic
    val HOME by pathNode("HOME")
    @JvmStatic
    val ON_BOARDING by pathNode("ON_BOARDING")

    fun initialize() {
        //Define the flows as stories
        registerStory("AppStartToInteractive", SPLASH / LAUNCHER / HOME)
        registerStory("AppStartToInteractiveWithOnBoarding", SPLASH / ON_BOARDING / LAUNCHER / HOME)
    }

}
