/*
 * Registers Koin factories for location code: one builds a LocationSession, and the others forward
 * to ServiceLocator methods.
 */
package com.renretix.main.di.koin.modules

import com.renretix.models.models.Session
import n81.ServiceLocator
import o91.LocationSession
import ov1.LocationConfig
import org.koin.dsl.module

val locationModule = module {
    // Runs on every injection, so Session and LocationConfig must be bound in another loaded
    // module.
    factory {
        LocationSession(
            get<Session>(),
            get<LocationConfig>()
        )
    }

    // Bound under g1()'s return type, and called again on each lookup, like the factories below.
    factory {
        get<ServiceLocator>().g1()
    }

    factory {
        get<ServiceLocator>().s1()
    }

    factory {
        get<ServiceLocator>().l0()
    }

    factory {
        get<ServiceLocator>().y0()
    }

    factory {
        get<ServiceLocator>().h()
    }

    factory {
        get<ServiceLocator>().r2()
    }

    factory {
        get<ServiceLocator>().x1()
    }

    factory {
        get<ServiceLocator>().i2()
    }
}
