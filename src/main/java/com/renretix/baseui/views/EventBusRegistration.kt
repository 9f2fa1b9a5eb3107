package com.renretix.baseui.views

/**
 * Marks a screen ([BaseInitializedActivity]) or fragment ([BaseMVVMFragmentNotDataBinding]) whose
 * `@Subscribe` methods receive the EventBus's events while it is started.
 */
interface EventBusRegistration
