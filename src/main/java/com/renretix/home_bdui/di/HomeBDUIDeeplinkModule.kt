/*
 * Declares an empty class with no members, constructor arguments or behaviour.
 */
package com.renretix.home_bdui.di

class HomeBDUIDeeplinkModule
