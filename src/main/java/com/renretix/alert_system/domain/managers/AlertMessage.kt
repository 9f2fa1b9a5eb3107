package com.renretix.alert_system.domain.managers

/** A message of the alert system's event bus ([EventBusManager]). */
interface AlertMessage
