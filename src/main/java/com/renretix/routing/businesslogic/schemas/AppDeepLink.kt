/*
 * Declares a DeepLinkDispatch annotation for custom-scheme links. Each path given in value is
 * joined to every prefix listed on it, so one annotated path matches under all the appone, apptwo
 * and appthree hosts below. Each host appears in both its www and bare form.
 */
package com.renretix.routing.businesslogic.schemas

import com.airbnb.deeplinkdispatch.DeepLinkSpec

@Retention(AnnotationRetention.RUNTIME)
@DeepLinkSpec(
    prefix = [
        "appone://www.order-a.example",
        "appone://order-a.example",
        "appone://www.order-a-uy.example",
        "appone://order-a-uy.example",
        "appone://www.order-a-cl.example",
        "appone://order-a-cl.example",
        "appone://www.order-a-ar.example",
        "appone://order-a-ar.example",
        "appone://www.order-a-bo.example",
        "appone://order-a-bo.example",
        "appone://www.order-a-do.example",
        "appone://order-a-do.example",
        "appone://www.order-a-py.example",
        "appone://order-a-py.example",
        "appone://www.order-a-pe.example",
        "appone://order-a-pe.example",
        "appone://www.order-a-ec.example",
        "appone://order-a-ec.example",
        "appone://www.order-s-sv.example",
        "appone://order-s-sv.example",
        "appone://www.order-a-gt.example",
        "appone://order-a-gt.example",
        "appone://www.order-a-pa.example",
        "appone://order-a-pa.example",
        "appone://www.order-a-hn.example",
        "appone://order-a-hn.example",
        "appone://www.order-a-ve.example",
        "appone://order-a-ve.example",
        "appone://www.order-a-cr.example",
        "appone://order-a-cr.example",
        "apptwo://www.order-b-pa.example",
        "apptwo://order-b-pa.example",
        "apptwo://www.order-b-cr.example",
        "apptwo://order-b-cr.example",
        "apptwo://www.order-b.example",
        "apptwo://order-b.example",
        "appthree://www.order-c.example",
        "appthree://order-c.example",
        "appthree://www.order-c-ec.example",
        "appthree://order-c-ec.example",
        "appthree://www.order-c-pe.example",
        "appthree://order-c-pe.example"
    ]
)
/**
 * value holds only the path parts. Each one is appended straight after a host, so a path without a
 * leading slash would run into the host name.
 */
annotation class AppDeepLink(val value: Array<String>)
