package com.renretix.cart_x.services.providers

/** A factory of the cart's components built from the server's answers (see [RootComponentFactory]). */
interface ComponentFactory
