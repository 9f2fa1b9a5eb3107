package com.renretix.home_ui_components.view

import androidx.lifecycle.ViewModel

import com.renretix.alchemist_one.businesslogic.managers.EventHandler

public class HomeComponentViewModel : ViewModel() {

    /**
     * Holds an optional event handler; it starts as null and is never assigned in this class.
     */
    private var eventHandler: EventHandler? = null
}
