package com.renretix.peya_in_app_update.businesslogic

/**
 * How the Play in-app update is asked for: in the background while the app stays usable
 * ([FLEXIBLE]) or as a full-screen flow that blocks the app until it ends ([IMMEDIATE]).
 */
enum class RequestUpdateState {
    FLEXIBLE,
    IMMEDIATE
}
