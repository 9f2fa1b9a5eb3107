/*
 * Callbacks a host offers fragments: set action bar title, hide keyboard.
 */
package com.renretix.loyalties.fragments

interface FragmentInteraction {
    fun changeActionBarTitle(title: String)
    fun hideKeyboard()
}
