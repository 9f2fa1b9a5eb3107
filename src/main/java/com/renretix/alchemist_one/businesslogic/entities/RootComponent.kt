package com.renretix.alchemist_one.businesslogic.entities

import com.renretix.alchemist_one.api.data.dto.ComponentResponse

/**
 * The root of a server-driven screen as the services answer it: a server component whose children
 * are the screen's components and whose events are the screen's own (its "loaded" tracking).
 */
typealias RootComponent = ComponentResponse
