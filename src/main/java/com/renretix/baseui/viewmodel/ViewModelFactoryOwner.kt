package com.renretix.baseui.viewmodel

/** Marks a screen that holds the view-model factory injector of the base UI entry point. */
interface ViewModelFactoryOwner
