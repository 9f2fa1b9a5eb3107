package com.renretix.cart_x.domain.usecases

import com.renretix.models.models.Session

/**
 * Whether the user is logged in, which checkout needs before anything else.
 */
class InitCartUseCase(private val session: Session) {
    operator fun invoke(): Boolean = session.isLogged
}
