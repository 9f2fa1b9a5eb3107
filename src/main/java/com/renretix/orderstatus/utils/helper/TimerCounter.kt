/*
 * Contract for a pausable counter reporting elapsed seconds per interval and in total.
 */
package com.renretix.orderstatus.utils.helper

interface TimerCounter {

  fun isRunning(): Boolean
  fun onWillResignActive()
  fun onDidBecomeActive()
  fun getElapsedTimeInterval(): Int
  fun getTotalElapsedTime(): Int

}
