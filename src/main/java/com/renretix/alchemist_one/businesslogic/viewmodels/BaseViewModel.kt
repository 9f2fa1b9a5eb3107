package com.renretix.alchemist_one.businesslogic.viewmodels

import androidx.lifecycle.ViewModel

/**
 * Base of the view models of server components; [T] is the component type the view model serves.
 */
abstract class BaseViewModel<T> : ViewModel()
