package com.renretix.baseui.views

/**
 * Marks a BaseMVVMFragment that subscribes to the EventBus while it is started.
 */
interface HomeAddressProvider
