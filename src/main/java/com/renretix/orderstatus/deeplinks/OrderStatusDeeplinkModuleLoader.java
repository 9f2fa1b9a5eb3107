/*
 * Routes incoming deep-link URI strings to the handler class that should open them, through the
 * DeepLinkDispatch Parser contract. A static table of DeepLinkEntry templates is built once, when
 * the class is initialized, and parseUri walks that table in list order. It returns the first
 * entry whose template accepts the given string, or null when none does. The same order-status
 * routes appear under http, https and a custom app scheme, each repeated for every country host,
 * plus a few host-less custom-scheme forms. Nothing changes after initialization, so parseUri can
 * be called any number of times, in any order, with the same result for the same input.
 */
package com.renretix.orderstatus.deeplinks;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Holds no instance fields: every instance reads the one static REGISTRY, so any two instances
 * give identical answers. The class is final and adds no constructor, so the default no-argument
 * constructor is how a caller gets a Parser to pass around. All routing knowledge lives in the
 * table below. To change what a link opens, edit the entries rather than parseUri. To add a route,
 * add an entry for every scheme and host that should reach it, because no entry stands in for
 * another scheme or host.
 */
public final class OrderStatusDeeplinkModuleLoader implements Parser {

    /**
     * Short alias for DeepLinkEntry.Type.CLASS, used by every entry in the table so the rows stay
     * readable. A CLASS-type entry resolves a match to a class to launch, not to a method to
     * invoke. That is why the fourth constructor argument, the method-name slot, is null in every
     * row. If an entry ever needed to target a method instead, it would need a different type and
     * a non-null method name, not this constant. Keeping one constant here means all entries share
     * the same type, and a mixed table would show up as a row that does not use it.
     */
    private static final DeepLinkEntry.Type TYPE_CLASS = DeepLinkEntry.Type.CLASS;

    /**
     * Public, so code outside this class can read the full route list. It is wrapped unmodifiable
     * below, so callers can iterate it but not change it. Order is part of its behavior, because
     * parseUri returns the first match. The list holds four groups: orderId templates per scheme
     * and host, then interleaved deliverynotes and orderDetails pairs per scheme and host, then
     * five host-less custom-scheme routes. The custom-scheme groups list one host that the http
     * and https groups do not, so the three scheme groups are not the same size.
     */
    public static final List<DeepLinkEntry> REGISTRY;

    static {
        // Arrays.asList gives a fixed-size view of the argument array, and
        // Collections.unmodifiableList on top of it makes add, remove and set throw
        // UnsupportedOperationException for any holder of REGISTRY. Class initialization runs this
        // block once, before parseUri can be reached. Every handler class named here is referenced
        // at that point, so a missing one fails at load time, not at match time.
        // OrderDetailsDeeplinkHandler receives both the orderId templates and the plain
        // orderDetails paths, so it gets links with and without an orderId parameter. For example,
        // a web path ending orderDetails/orderId4521 fills the placeholder with 4521. In the
        // host-less rows, the first word after the scheme sits in the URI host position.
        REGISTRY = Collections.unmodifiableList(
                Arrays.asList(
                        new DeepLinkEntry("http://www.renretix.cl/os/orderDetails/orderId{orderId}", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("http://www.renretix.com.ar/os/orderDetails/orderId{orderId}", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("http://www.renretix.com.bo/os/orderDetails/orderId{orderId}", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("http://www.renretix.com.do/os/orderDetails/orderId{orderId}", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("http://www.renretix.com.ec/os/orderDetails/orderId{orderId}", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("http://www.renretix.com.gt/os/orderDetails/orderId{orderId}", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("http://www.renretix.com.hn/os/orderDetails/orderId{orderId}", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("http://www.renretix.com.pa/os/orderDetails/orderId{orderId}", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("http://www.renretix.com.pe/os/orderDetails/orderId{orderId}", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("http://www.renretix.com.py/os/orderDetails/orderId{orderId}", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("http://www.renretix.com.uy/os/orderDetails/orderId{orderId}", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("http://www.renretix.com.ve/os/orderDetails/orderId{orderId}", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("http://www.renretix.com/os/orderDetails/orderId{orderId}", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("http://www.renretix.cr/os/orderDetails/orderId{orderId}", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("http://www.pedidosyani.com.ni/os/orderDetails/orderId{orderId}", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("http://www.pedidosyasv.com.sv/os/orderDetails/orderId{orderId}", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("https://www.renretix.cl/os/orderDetails/orderId{orderId}", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("https://www.renretix.com.ar/os/orderDetails/orderId{orderId}", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("https://www.renretix.com.bo/os/orderDetails/orderId{orderId}", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("https://www.renretix.com.do/os/orderDetails/orderId{orderId}", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("https://www.renretix.com.ec/os/orderDetails/orderId{orderId}", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("https://www.renretix.com.gt/os/orderDetails/orderId{orderId}", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("https://www.renretix.com.hn/os/orderDetails/orderId{orderId}", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("https://www.renretix.com.pa/os/orderDetails/orderId{orderId}", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("https://www.renretix.com.pe/os/orderDetails/orderId{orderId}", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("https://www.renretix.com.py/os/orderDetails/orderId{orderId}", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("https://www.renretix.com.uy/os/orderDetails/orderId{orderId}", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("https://www.renretix.com.ve/os/orderDetails/orderId{orderId}", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("https://www.renretix.com/os/orderDetails/orderId{orderId}", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("https://www.renretix.cr/os/orderDetails/orderId{orderId}", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("https://www.pedidosyani.com.ni/os/orderDetails/orderId{orderId}", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("https://www.pedidosyasv.com.sv/os/orderDetails/orderId{orderId}", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("renretix://www.renretix.cl/os/orderDetails/orderId{orderId}", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("renretix://www.renretix.com.ar/os/orderDetails/orderId{orderId}", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("renretix://www.renretix.com.bo/os/orderDetails/orderId{orderId}", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("renretix://www.renretix.com.cr/os/orderDetails/orderId{orderId}", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("renretix://www.renretix.com.do/os/orderDetails/orderId{orderId}", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("renretix://www.renretix.com.ec/os/orderDetails/orderId{orderId}", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("renretix://www.renretix.com.gt/os/orderDetails/orderId{orderId}", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("renretix://www.renretix.com.hn/os/orderDetails/orderId{orderId}", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("renretix://www.renretix.com.pa/os/orderDetails/orderId{orderId}", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("renretix://www.renretix.com.pe/os/orderDetails/orderId{orderId}", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("renretix://www.renretix.com.py/os/orderDetails/orderId{orderId}", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("renretix://www.renretix.com.uy/os/orderDetails/orderId{orderId}", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("renretix://www.renretix.com.ve/os/orderDetails/orderId{orderId}", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("renretix://www.renretix.com/os/orderDetails/orderId{orderId}", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("renretix://www.renretix.cr/os/orderDetails/orderId{orderId}", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("renretix://www.pedidosyani.com.ni/os/orderDetails/orderId{orderId}", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("renretix://www.pedidosyasv.com.sv/os/orderDetails/orderId{orderId}", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("http://www.renretix.cl/orderstatus/deliverynotes", TYPE_CLASS, DeliveryNotesDeepLinkHandler.class, null),
                        new DeepLinkEntry("http://www.renretix.cl/os/orderDetails", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("http://www.renretix.com.ar/orderstatus/deliverynotes", TYPE_CLASS, DeliveryNotesDeepLinkHandler.class, null),
                        new DeepLinkEntry("http://www.renretix.com.ar/os/orderDetails", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("http://www.renretix.com.bo/orderstatus/deliverynotes", TYPE_CLASS, DeliveryNotesDeepLinkHandler.class, null),
                        new DeepLinkEntry("http://www.renretix.com.bo/os/orderDetails", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("http://www.renretix.com.do/orderstatus/deliverynotes", TYPE_CLASS, DeliveryNotesDeepLinkHandler.class, null),
                        new DeepLinkEntry("http://www.renretix.com.do/os/orderDetails", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("http://www.renretix.com.ec/orderstatus/deliverynotes", TYPE_CLASS, DeliveryNotesDeepLinkHandler.class, null),
                        new DeepLinkEntry("http://www.renretix.com.ec/os/orderDetails", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("http://www.renretix.com.gt/orderstatus/deliverynotes", TYPE_CLASS, DeliveryNotesDeepLinkHandler.class, null),
                        new DeepLinkEntry("http://www.renretix.com.gt/os/orderDetails", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("http://www.renretix.com.hn/orderstatus/deliverynotes", TYPE_CLASS, DeliveryNotesDeepLinkHandler.class, null),
                        new DeepLinkEntry("http://www.renretix.com.hn/os/orderDetails", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("http://www.renretix.com.pa/orderstatus/deliverynotes", TYPE_CLASS, DeliveryNotesDeepLinkHandler.class, null),
                        new DeepLinkEntry("http://www.renretix.com.pa/os/orderDetails", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("http://www.renretix.com.pe/orderstatus/deliverynotes", TYPE_CLASS, DeliveryNotesDeepLinkHandler.class, null),
                        new DeepLinkEntry("http://www.renretix.com.pe/os/orderDetails", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("http://www.renretix.com.py/orderstatus/deliverynotes", TYPE_CLASS, DeliveryNotesDeepLinkHandler.class, null),
                        new DeepLinkEntry("http://www.renretix.com.py/os/orderDetails", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("http://www.renretix.com.uy/orderstatus/deliverynotes", TYPE_CLASS, DeliveryNotesDeepLinkHandler.class, null),
                        new DeepLinkEntry("http://www.renretix.com.uy/os/orderDetails", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("http://www.renretix.com.ve/orderstatus/deliverynotes", TYPE_CLASS, DeliveryNotesDeepLinkHandler.class, null),
                        new DeepLinkEntry("http://www.renretix.com.ve/os/orderDetails", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("http://www.renretix.com/orderstatus/deliverynotes", TYPE_CLASS, DeliveryNotesDeepLinkHandler.class, null),
                        new DeepLinkEntry("http://www.renretix.com/os/orderDetails", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("http://www.renretix.cr/orderstatus/deliverynotes", TYPE_CLASS, DeliveryNotesDeepLinkHandler.class, null),
                        new DeepLinkEntry("http://www.renretix.cr/os/orderDetails", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("http://www.pedidosyani.com.ni/orderstatus/deliverynotes", TYPE_CLASS, DeliveryNotesDeepLinkHandler.class, null),
                        new DeepLinkEntry("http://www.pedidosyani.com.ni/os/orderDetails", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("http://www.pedidosyasv.com.sv/orderstatus/deliverynotes", TYPE_CLASS, DeliveryNotesDeepLinkHandler.class, null),
                        new DeepLinkEntry("http://www.pedidosyasv.com.sv/os/orderDetails", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("https://www.renretix.cl/orderstatus/deliverynotes", TYPE_CLASS, DeliveryNotesDeepLinkHandler.class, null),
                        new DeepLinkEntry("https://www.renretix.cl/os/orderDetails", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("https://www.renretix.com.ar/orderstatus/deliverynotes", TYPE_CLASS, DeliveryNotesDeepLinkHandler.class, null),
                        new DeepLinkEntry("https://www.renretix.com.ar/os/orderDetails", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("https://www.renretix.com.bo/orderstatus/deliverynotes", TYPE_CLASS, DeliveryNotesDeepLinkHandler.class, null),
                        new DeepLinkEntry("https://www.renretix.com.bo/os/orderDetails", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("https://www.renretix.com.do/orderstatus/deliverynotes", TYPE_CLASS, DeliveryNotesDeepLinkHandler.class, null),
                        new DeepLinkEntry("https://www.renretix.com.do/os/orderDetails", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("https://www.renretix.com.ec/orderstatus/deliverynotes", TYPE_CLASS, DeliveryNotesDeepLinkHandler.class, null),
                        new DeepLinkEntry("https://www.renretix.com.ec/os/orderDetails", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("https://www.renretix.com.gt/orderstatus/deliverynotes", TYPE_CLASS, DeliveryNotesDeepLinkHandler.class, null),
                        new DeepLinkEntry("https://www.renretix.com.gt/os/orderDetails", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("https://www.renretix.com.hn/orderstatus/deliverynotes", TYPE_CLASS, DeliveryNotesDeepLinkHandler.class, null),
                        new DeepLinkEntry("https://www.renretix.com.hn/os/orderDetails", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("https://www.renretix.com.pa/orderstatus/deliverynotes", TYPE_CLASS, DeliveryNotesDeepLinkHandler.class, null),
                        new DeepLinkEntry("https://www.renretix.com.pa/os/orderDetails", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("https://www.renretix.com.pe/orderstatus/deliverynotes", TYPE_CLASS, DeliveryNotesDeepLinkHandler.class, null),
                        new DeepLinkEntry("https://www.renretix.com.pe/os/orderDetails", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("https://www.renretix.com.py/orderstatus/deliverynotes", TYPE_CLASS, DeliveryNotesDeepLinkHandler.class, null),
                        new DeepLinkEntry("https://www.renretix.com.py/os/orderDetails", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("https://www.renretix.com.uy/orderstatus/deliverynotes", TYPE_CLASS, DeliveryNotesDeepLinkHandler.class, null),
                        new DeepLinkEntry("https://www.renretix.com.uy/os/orderDetails", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("https://www.renretix.com.ve/orderstatus/deliverynotes", TYPE_CLASS, DeliveryNotesDeepLinkHandler.class, null),
                        new DeepLinkEntry("https://www.renretix.com.ve/os/orderDetails", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("https://www.renretix.com/orderstatus/deliverynotes", TYPE_CLASS, DeliveryNotesDeepLinkHandler.class, null),
                        new DeepLinkEntry("https://www.renretix.com/os/orderDetails", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("https://www.renretix.cr/orderstatus/deliverynotes", TYPE_CLASS, DeliveryNotesDeepLinkHandler.class, null),
                        new DeepLinkEntry("https://www.renretix.cr/os/orderDetails", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("https://www.pedidosyani.com.ni/orderstatus/deliverynotes", TYPE_CLASS, DeliveryNotesDeepLinkHandler.class, null),
                        new DeepLinkEntry("https://www.pedidosyani.com.ni/os/orderDetails", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("https://www.pedidosyasv.com.sv/orderstatus/deliverynotes", TYPE_CLASS, DeliveryNotesDeepLinkHandler.class, null),
                        new DeepLinkEntry("https://www.pedidosyasv.com.sv/os/orderDetails", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("renretix://www.renretix.cl/orderstatus/deliverynotes", TYPE_CLASS, DeliveryNotesDeepLinkHandler.class, null),
                        new DeepLinkEntry("renretix://www.renretix.cl/os/orderDetails", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("renretix://www.renretix.com.ar/orderstatus/deliverynotes", TYPE_CLASS, DeliveryNotesDeepLinkHandler.class, null),
                        new DeepLinkEntry("renretix://www.renretix.com.ar/os/orderDetails", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("renretix://www.renretix.com.bo/orderstatus/deliverynotes", TYPE_CLASS, DeliveryNotesDeepLinkHandler.class, null),
                        new DeepLinkEntry("renretix://www.renretix.com.bo/os/orderDetails", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("renretix://www.renretix.com.cr/orderstatus/deliverynotes", TYPE_CLASS, DeliveryNotesDeepLinkHandler.class, null),
                        new DeepLinkEntry("renretix://www.renretix.com.cr/os/orderDetails", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("renretix://www.renretix.com.do/orderstatus/deliverynotes", TYPE_CLASS, DeliveryNotesDeepLinkHandler.class, null),
                        new DeepLinkEntry("renretix://www.renretix.com.do/os/orderDetails", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("renretix://www.renretix.com.ec/orderstatus/deliverynotes", TYPE_CLASS, DeliveryNotesDeepLinkHandler.class, null),
                        new DeepLinkEntry("renretix://www.renretix.com.ec/os/orderDetails", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("renretix://www.renretix.com.gt/orderstatus/deliverynotes", TYPE_CLASS, DeliveryNotesDeepLinkHandler.class, null),
                        new DeepLinkEntry("renretix://www.renretix.com.gt/os/orderDetails", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("renretix://www.renretix.com.hn/orderstatus/deliverynotes", TYPE_CLASS, DeliveryNotesDeepLinkHandler.class, null),
                        new DeepLinkEntry("renretix://www.renretix.com.hn/os/orderDetails", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("renretix://www.renretix.com.pa/orderstatus/deliverynotes", TYPE_CLASS, DeliveryNotesDeepLinkHandler.class, null),
                        new DeepLinkEntry("renretix://www.renretix.com.pa/os/orderDetails", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("renretix://www.renretix.com.pe/orderstatus/deliverynotes", TYPE_CLASS, DeliveryNotesDeepLinkHandler.class, null),
                        new DeepLinkEntry("renretix://www.renretix.com.pe/os/orderDetails", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("renretix://www.renretix.com.py/orderstatus/deliverynotes", TYPE_CLASS, DeliveryNotesDeepLinkHandler.class, null),
                        new DeepLinkEntry("renretix://www.renretix.com.py/os/orderDetails", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("renretix://www.renretix.com.uy/orderstatus/deliverynotes", TYPE_CLASS, DeliveryNotesDeepLinkHandler.class, null),
                        new DeepLinkEntry("renretix://www.renretix.com.uy/os/orderDetails", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("renretix://www.renretix.com.ve/orderstatus/deliverynotes", TYPE_CLASS, DeliveryNotesDeepLinkHandler.class, null),
                        new DeepLinkEntry("renretix://www.renretix.com.ve/os/orderDetails", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("renretix://www.renretix.com/orderstatus/deliverynotes", TYPE_CLASS, DeliveryNotesDeepLinkHandler.class, null),
                        new DeepLinkEntry("renretix://www.renretix.com/os/orderDetails", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("renretix://www.renretix.cr/orderstatus/deliverynotes", TYPE_CLASS, DeliveryNotesDeepLinkHandler.class, null),
                        new DeepLinkEntry("renretix://www.renretix.cr/os/orderDetails", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("renretix://www.pedidosyani.com.ni/orderstatus/deliverynotes", TYPE_CLASS, DeliveryNotesDeepLinkHandler.class, null),
                        new DeepLinkEntry("renretix://www.pedidosyani.com.ni/os/orderDetails", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("renretix://www.pedidosyasv.com.sv/orderstatus/deliverynotes", TYPE_CLASS, DeliveryNotesDeepLinkHandler.class, null),
                        new DeepLinkEntry("renretix://www.pedidosyasv.com.sv/os/orderDetails", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("renretix://os/orderDetails/orderId{orderId}", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null),
                        new DeepLinkEntry("renretix://orderstatus/deliverynotes", TYPE_CLASS, DeliveryNotesDeepLinkHandler.class, null),
                        new DeepLinkEntry("renretix://os/v2/shareStatus", TYPE_CLASS, ShareOrderStatusDeeplinkServiceHandler.class, null),
                        new DeepLinkEntry("renretix://os/inProgress", TYPE_CLASS, OrderInProgressDeeplinkHandler.class, null),
                        new DeepLinkEntry("renretix://os/orderDetails", TYPE_CLASS, OrderDetailsDeeplinkHandler.class, null)
                )
        );
    }

    /**
     * Implements the Parser lookup. It takes the raw URI string and returns the DeepLinkEntry
     * whose template accepts it, or null when no entry does. It reads only the static REGISTRY and
     * writes nothing, so repeated calls with the same string return the same entry object. It does
     * no normalization of its own, such as case folding, trimming or adding a scheme. Whatever
     * form the string arrives in is exactly what each entry's matches method sees. A link that
     * differs from every template only in scheme or host therefore finds no entry.
     */
    @Override
    public DeepLinkEntry parseUri(String uri) {
        // Linear scan in list order. Each call starts again from the first entry, so lookup cost
        // grows with the table size and nothing is cached between calls. A link that matches none
        // of the templates is compared against every entry before the method gives up. The order
        // of the scan is also the order of priority. Moving rows within the static block can
        // change which entry a link resolves to whenever more than one template would accept the
        // same string.
        for (DeepLinkEntry entry : REGISTRY) {
            // Matching is delegated entirely to DeepLinkEntry.matches, which tests the string
            // against that entry's template. Scheme and host are written into each template, so
            // the http, https and custom-scheme forms of one link land on separate entries. Those
            // separate entries still name the same handler class. A host that appears in only some
            // scheme groups is therefore recognized only under those schemes. This method adds no
            // filtering or fallback of its own on top of what matches decides.
            if (entry.matches(uri)) {
                // Returns on the first hit, so entries later in the list are never tested for this
                // URI. If two templates could both accept one string, the earlier row always wins
                // and the later one is unreachable for that input. The entry returned is the
                // shared object stored in REGISTRY, not a copy, so callers see the same instance
                // on every call. That lets a caller compare the result by identity if it needs to.
                return entry;
            }
        }
        // Reached only after every entry has been tested without a match, including when REGISTRY
        // is scanned in full for an unknown host, scheme or path. Null is the only no-route signal
        // this method gives, and no exception is thrown for an unmatched string. Callers must
        // check for null before reading the entry's handler class or parameters.
        return null;
    }
}
