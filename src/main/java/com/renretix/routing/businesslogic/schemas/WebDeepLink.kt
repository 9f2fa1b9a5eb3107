/*
 * Declares a DeepLinkDispatch annotation for http and https web addresses. Each path in value is
 * appended to every prefix below, which gives 64 full URIs per path: 16 hosts in four forms each
 * (http or https, with or without www).
 */
package com.renretix.routing.businesslogic.schemas

import com.airbnb.deeplinkdispatch.DeepLinkSpec

/**
 * Same prefix expansion as the custom-scheme links but for http and https web links; each host
 * needs its own entry per scheme and per www form, because a host missing from this list is not
 * routed.
 */
@Retention(AnnotationRetention.RUNTIME)
@DeepLinkSpec(
    prefix = [
        "http://www.order-a.example",
        "http://order-a.example",
        "https://www.order-a.example",
        "https://order-a.example",
        "http://www.order-a-ar.example",
        "http://order-a-ar.example",
        "https://www.order-a-ar.example",
        "https://order-a-ar.example",
        "http://www.order-a-bo.example",
        "http://order-a-bo.example",
        "https://www.order-a-bo.example",
        "https://order-a-bo.example",
        "http://www.order-a-do.example",
        "http://order-a-do.example",
        "https://www.order-a-do.example",
        "https://order-a-do.example",
        "http://www.order-a-cl.example",
        "http://order-a-cl.example",
        "https://www.order-a-cl.example",
        "https://order-a-cl.example",
        "http://www.order-a-py.example",
        "http://order-a-py.example",
        "https://www.order-a-py.example",
        "https://order-a-py.example",
        "http://www.order-a-uy.example",
        "http://order-a-uy.example",
        "https://www.order-a-uy.example",
        "https://order-a-uy.example",
        "http://www.order-a-pe.example",
        "http://order-a-pe.example",
        "https://www.order-a-pe.example",
        "https://order-a-pe.example",
        "http://www.order-a-ec.example",
        "http://order-a-ec.example",
        "https://www.order-a-ec.example",
        "https://order-a-ec.example",
        "http://www.order-s-sv.example",
        "http://order-s-sv.example",
        "https://www.order-s-sv.example",
        "https://order-s-sv.example",
        "http://www.order-b.example",
        "http://order-b.example",
        "https://www.order-b.example",
        "https://order-b.example",
        "http://www.order-b-cr.example",
        "http://order-b-cr.example",
        "https://www.order-b-cr.example",
        "https://order-b-cr.example",
        "http://www.order-b-pa.example",
        "http://order-b-pa.example",
        "https://www.order-b-pa.example",
        "https://order-b-pa.example",
        "http://www.order-c.example",
        "http://order-c.example",
        "https://www.order-c.example",
        "https://order-c.example",
        "http://www.order-c-ec.example",
        "http://order-c-ec.example",
        "https://www.order-c-ec.example",
        "https://order-c-ec.example",
        "http://order-c-pe.example",
        "https://order-c-pe.example",
        "http://www.order-c-pe.example",
        "https://www.order-c-pe.example"
    ]
)
annotation class WebDeepLink(val value: Array<String>)
