/*
 * Holds the table of deep-link URI templates for the user-account integrated register/login entry
 * point and resolves an incoming URI string to the first template that matches. Every entry routes
 * to UserAccountDeepLinkHandler as a class target, so the table decides only whether a URI is
 * accepted and, for the templated entries, which origin value is captured. The templates repeat
 * one path under http, https and a custom app scheme across a set of regional hosts, each with and
 * without an origin segment. Three host-less forms under custom schemes follow them. parseUri
 * reads the shared static list in order and keeps no other state.
 */
package com.renretix.useraccount.deeplink;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Implements the DeepLinkDispatch Parser interface, which a dispatcher calls to look up a URI;
 * this loader answers only from its own REGISTRY. The class has no instance fields, so every
 * instance gives the same result for the same URI.
 */
public final class UserAccountDeepLinkModuleLoader implements Parser {
  /**
   * Wrapped as unmodifiable, so code that reads REGISTRY directly cannot add or remove entries,
   * and a write attempt throws UnsupportedOperationException. Order matters because parseUri stops
   * at the first match. For each scheme and host, the origin form sits in an earlier block than
   * the plain form, so it is tried first. The curly-brace segment is a placeholder in the
   * library's template syntax that captures the text after the literal origin= prefix as the
   * parameter named origin. The fourth argument is null because class entries name no method. A
   * new host is reachable by a given scheme and form only if that exact combination is listed.
   */
  public static final List<DeepLinkEntry> REGISTRY = Collections.unmodifiableList(Arrays.asList(
    new DeepLinkEntry("http://www.delivery-cl.example/user-account/integrated-register-login/origin={origin}", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("http://www.delivery-com-ar.example/user-account/integrated-register-login/origin={origin}", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("http://www.delivery-com-bo.example/user-account/integrated-register-login/origin={origin}", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("http://www.delivery-com-do.example/user-account/integrated-register-login/origin={origin}", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("http://www.delivery-com-ec.example/user-account/integrated-register-login/origin={origin}", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("http://www.delivery-com-gt.example/user-account/integrated-register-login/origin={origin}", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("http://www.delivery-com-hn.example/user-account/integrated-register-login/origin={origin}", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("http://www.delivery-com-pa.example/user-account/integrated-register-login/origin={origin}", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("http://www.delivery-com-pe.example/user-account/integrated-register-login/origin={origin}", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("http://www.delivery-com-py.example/user-account/integrated-register-login/origin={origin}", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("http://www.delivery-com-uy.example/user-account/integrated-register-login/origin={origin}", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("http://www.delivery-com-ve.example/user-account/integrated-register-login/origin={origin}", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("http://www.delivery-com.example/user-account/integrated-register-login/origin={origin}", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("http://www.delivery-cr.example/user-account/integrated-register-login/origin={origin}", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("http://www.delivery-com-ni.example/user-account/integrated-register-login/origin={origin}", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("http://www.delivery-com-sv.example/user-account/integrated-register-login/origin={origin}", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("https://www.delivery-cl.example/user-account/integrated-register-login/origin={origin}", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("https://www.delivery-com-ar.example/user-account/integrated-register-login/origin={origin}", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("https://www.delivery-com-bo.example/user-account/integrated-register-login/origin={origin}", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("https://www.delivery-com-do.example/user-account/integrated-register-login/origin={origin}", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("https://www.delivery-com-ec.example/user-account/integrated-register-login/origin={origin}", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("https://www.delivery-com-gt.example/user-account/integrated-register-login/origin={origin}", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("https://www.delivery-com-hn.example/user-account/integrated-register-login/origin={origin}", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("https://www.delivery-com-pa.example/user-account/integrated-register-login/origin={origin}", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("https://www.delivery-com-pe.example/user-account/integrated-register-login/origin={origin}", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("https://www.delivery-com-py.example/user-account/integrated-register-login/origin={origin}", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("https://www.delivery-com-uy.example/user-account/integrated-register-login/origin={origin}", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("https://www.delivery-com-ve.example/user-account/integrated-register-login/origin={origin}", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("https://www.delivery-com.example/user-account/integrated-register-login/origin={origin}", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("https://www.delivery-cr.example/user-account/integrated-register-login/origin={origin}", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("https://www.delivery-com-ni.example/user-account/integrated-register-login/origin={origin}", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("https://www.delivery-com-sv.example/user-account/integrated-register-login/origin={origin}", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("deliveryapp://www.delivery-cl.example/user-account/integrated-register-login/origin={origin}", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("deliveryapp://www.delivery-com-ar.example/user-account/integrated-register-login/origin={origin}", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("deliveryapp://www.delivery-com-bo.example/user-account/integrated-register-login/origin={origin}", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("deliveryapp://www.delivery-com-cr.example/user-account/integrated-register-login/origin={origin}", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("deliveryapp://www.delivery-com-do.example/user-account/integrated-register-login/origin={origin}", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("deliveryapp://www.delivery-com-ec.example/user-account/integrated-register-login/origin={origin}", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("deliveryapp://www.delivery-com-gt.example/user-account/integrated-register-login/origin={origin}", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("deliveryapp://www.delivery-com-hn.example/user-account/integrated-register-login/origin={origin}", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("deliveryapp://www.delivery-com-pa.example/user-account/integrated-register-login/origin={origin}", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("deliveryapp://www.delivery-com-pe.example/user-account/integrated-register-login/origin={origin}", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("deliveryapp://www.delivery-com-py.example/user-account/integrated-register-login/origin={origin}", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("deliveryapp://www.delivery-com-uy.example/user-account/integrated-register-login/origin={origin}", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("deliveryapp://www.delivery-com-ve.example/user-account/integrated-register-login/origin={origin}", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("deliveryapp://www.delivery-com.example/user-account/integrated-register-login/origin={origin}", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("deliveryapp://www.delivery-cr.example/user-account/integrated-register-login/origin={origin}", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("deliveryapp://www.delivery-com-ni.example/user-account/integrated-register-login/origin={origin}", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("deliveryapp://www.delivery-com-sv.example/user-account/integrated-register-login/origin={origin}", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("http://www.delivery-cl.example/user-account/integrated-register-login", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("http://www.delivery-com-ar.example/user-account/integrated-register-login", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("http://www.delivery-com-bo.example/user-account/integrated-register-login", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("http://www.delivery-com-do.example/user-account/integrated-register-login", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("http://www.delivery-com-ec.example/user-account/integrated-register-login", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("http://www.delivery-com-gt.example/user-account/integrated-register-login", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("http://www.delivery-com-hn.example/user-account/integrated-register-login", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("http://www.delivery-com-pa.example/user-account/integrated-register-login", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("http://www.delivery-com-pe.example/user-account/integrated-register-login", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("http://www.delivery-com-py.example/user-account/integrated-register-login", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("http://www.delivery-com-uy.example/user-account/integrated-register-login", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("http://www.delivery-com-ve.example/user-account/integrated-register-login", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("http://www.delivery-com.example/user-account/integrated-register-login", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("http://www.delivery-cr.example/user-account/integrated-register-login", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("http://www.delivery-com-ni.example/user-account/integrated-register-login", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("http://www.delivery-com-sv.example/user-account/integrated-register-login", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("https://www.delivery-cl.example/user-account/integrated-register-login", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("https://www.delivery-com-ar.example/user-account/integrated-register-login", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("https://www.delivery-com-bo.example/user-account/integrated-register-login", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("https://www.delivery-com-do.example/user-account/integrated-register-login", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("https://www.delivery-com-ec.example/user-account/integrated-register-login", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("https://www.delivery-com-gt.example/user-account/integrated-register-login", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("https://www.delivery-com-hn.example/user-account/integrated-register-login", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("https://www.delivery-com-pa.example/user-account/integrated-register-login", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("https://www.delivery-com-pe.example/user-account/integrated-register-login", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("https://www.delivery-com-py.example/user-account/integrated-register-login", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("https://www.delivery-com-uy.example/user-account/integrated-register-login", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("https://www.delivery-com-ve.example/user-account/integrated-register-login", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("https://www.delivery-com.example/user-account/integrated-register-login", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("https://www.delivery-cr.example/user-account/integrated-register-login", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("https://www.delivery-com-ni.example/user-account/integrated-register-login", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("https://www.delivery-com-sv.example/user-account/integrated-register-login", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("deliveryapp://www.delivery-cl.example/user-account/integrated-register-login", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("deliveryapp://www.delivery-com-ar.example/user-account/integrated-register-login", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("deliveryapp://www.delivery-com-bo.example/user-account/integrated-register-login", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("deliveryapp://www.delivery-com-cr.example/user-account/integrated-register-login", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("deliveryapp://www.delivery-com-do.example/user-account/integrated-register-login", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("deliveryapp://www.delivery-com-ec.example/user-account/integrated-register-login", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("deliveryapp://www.delivery-com-gt.example/user-account/integrated-register-login", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("deliveryapp://www.delivery-com-hn.example/user-account/integrated-register-login", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("deliveryapp://www.delivery-com-pa.example/user-account/integrated-register-login", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("deliveryapp://www.delivery-com-pe.example/user-account/integrated-register-login", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("deliveryapp://www.delivery-com-py.example/user-account/integrated-register-login", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("deliveryapp://www.delivery-com-uy.example/user-account/integrated-register-login", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("deliveryapp://www.delivery-com-ve.example/user-account/integrated-register-login", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("deliveryapp://www.delivery-com.example/user-account/integrated-register-login", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("deliveryapp://www.delivery-cr.example/user-account/integrated-register-login", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("deliveryapp://www.delivery-com-ni.example/user-account/integrated-register-login", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("deliveryapp://www.delivery-com-sv.example/user-account/integrated-register-login", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("deliveryapp://user-account/integrated-register-login/origin={origin}", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("deliveryapp://user-account/integrated-register-login", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null),
    new DeepLinkEntry("renretix://user-account/integrated-register-login", DeepLinkEntry.Type.CLASS, UserAccountDeepLinkHandler.class, null)
    ));

  /**
   * Returns the entry whose template matches uri, or null when none does, with the match decided
   * entirely by DeepLinkEntry.matches. Suppose a URI on one of the listed https hosts has a path
   * ending in origin=home. The loop passes the sixteen http origin entries, whose scheme differs,
   * and then returns the https origin entry for that host, with home as the captured origin.
   */
  @Override
  public DeepLinkEntry parseUri(String uri) {
    // A linear scan over every entry in list order. The cost grows with the table size, and each
    // call starts again from the first entry with no caching.
    for (DeepLinkEntry entry : REGISTRY) {
      // The first match wins, so reordering the list can change which entry, and hence which
      // captured parameters, a URI resolves to. A null uri is passed straight to matches.
      if (entry.matches(uri)) return entry;
    }
    // Reached only after every entry has declined, including the three host-less forms at the end
    // of the list. A URI whose scheme and host pair is not in the table ends here.
    return null;
  }
}
