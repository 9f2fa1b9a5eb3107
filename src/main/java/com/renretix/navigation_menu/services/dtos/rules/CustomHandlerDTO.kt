package com.renretix.navigation_menu.services.dtos.rules

/** A custom handler's answer: whether its item shows. */
data class CustomHandlerDTO(val isEnabled: Boolean?)
