package com.renretix.alchemist_one.businesslogic.viewmodels

/**
 * Base of the view models that a server component of type [T] drives (the component's controller
 * creates it); its coroutines run in its view model scope.
 */
abstract class BaseComponentViewModel<T> : BaseViewModel<T>()
