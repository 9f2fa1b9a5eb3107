/*
 * Maps incoming deep link URIs to the feedback handler through the DeepLinkDispatch Parser
 * interface. A single static, read-only list holds the accepted URI templates, and parseUri walks
 * that list on each call, returning the first entry whose template matches the given string. Each
 * of the 49 entries names FeedbackDeepLinkHandler as a class target with a null method, so a match
 * only decides whether this module claims the link, not which screen or method receives it. The
 * class has no instance fields, so any number of instances behave identically.
 */
package com.renretix.feedback.deeplink;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class FeedbackDeepLinkModuleLoader implements Parser {
    /**
     * Templates come in three groups over the same sixteen hosts (plain http, https, and the
     * custom orderapp scheme), plus one orderapp template whose host is feedback itself. Scheme
     * and host are part of each template, which is why a host appears once per scheme; a host
     * added to only one group is matched only under that scheme. Arrays.asList gives a fixed-size
     * list and unmodifiableList wraps it, so add, remove or set on REGISTRY throws
     * UnsupportedOperationException, and new links have to be added here in source.
     */
    public static final List<DeepLinkEntry> REGISTRY = Collections.unmodifiableList(Arrays.asList(
            new DeepLinkEntry("http://www.orders-cl.example/feedback", DeepLinkEntry.Type.CLASS, FeedbackDeepLinkHandler.class, null),
            new DeepLinkEntry("http://www.orders-ar.example/feedback", DeepLinkEntry.Type.CLASS, FeedbackDeepLinkHandler.class, null),
            new DeepLinkEntry("http://www.orders-bo.example/feedback", DeepLinkEntry.Type.CLASS, FeedbackDeepLinkHandler.class, null),
            new DeepLinkEntry("http://www.orders-do.example/feedback", DeepLinkEntry.Type.CLASS, FeedbackDeepLinkHandler.class, null),
            new DeepLinkEntry("http://www.orders-ec.example/feedback", DeepLinkEntry.Type.CLASS, FeedbackDeepLinkHandler.class, null),
            new DeepLinkEntry("http://www.orders-gt.example/feedback", DeepLinkEntry.Type.CLASS, FeedbackDeepLinkHandler.class, null),
            new DeepLinkEntry("http://www.orders-hn.example/feedback", DeepLinkEntry.Type.CLASS, FeedbackDeepLinkHandler.class, null),
            new DeepLinkEntry("http://www.orders-pa.example/feedback", DeepLinkEntry.Type.CLASS, FeedbackDeepLinkHandler.class, null),
            new DeepLinkEntry("http://www.orders-pe.example/feedback", DeepLinkEntry.Type.CLASS, FeedbackDeepLinkHandler.class, null),
            new DeepLinkEntry("http://www.orders-py.example/feedback", DeepLinkEntry.Type.CLASS, FeedbackDeepLinkHandler.class, null),
            new DeepLinkEntry("http://www.orders-uy.example/feedback", DeepLinkEntry.Type.CLASS, FeedbackDeepLinkHandler.class, null),
            new DeepLinkEntry("http://www.orders-ve.example/feedback", DeepLinkEntry.Type.CLASS, FeedbackDeepLinkHandler.class, null),
            new DeepLinkEntry("http://www.orders-com.example/feedback", DeepLinkEntry.Type.CLASS, FeedbackDeepLinkHandler.class, null),
            new DeepLinkEntry("http://www.orders-cr.example/feedback", DeepLinkEntry.Type.CLASS, FeedbackDeepLinkHandler.class, null),
            new DeepLinkEntry("http://www.orders-ni.example/feedback", DeepLinkEntry.Type.CLASS, FeedbackDeepLinkHandler.class, null),
            new DeepLinkEntry("http://www.orders-sv.example/feedback", DeepLinkEntry.Type.CLASS, FeedbackDeepLinkHandler.class, null),
            new DeepLinkEntry("https://www.orders-cl.example/feedback", DeepLinkEntry.Type.CLASS, FeedbackDeepLinkHandler.class, null),
            new DeepLinkEntry("https://www.orders-ar.example/feedback", DeepLinkEntry.Type.CLASS, FeedbackDeepLinkHandler.class, null),
            new DeepLinkEntry("https://www.orders-bo.example/feedback", DeepLinkEntry.Type.CLASS, FeedbackDeepLinkHandler.class, null),
            new DeepLinkEntry("https://www.orders-do.example/feedback", DeepLinkEntry.Type.CLASS, FeedbackDeepLinkHandler.class, null),
            new DeepLinkEntry("https://www.orders-ec.example/feedback", DeepLinkEntry.Type.CLASS, FeedbackDeepLinkHandler.class, null),
            new DeepLinkEntry("https://www.orders-gt.example/feedback", DeepLinkEntry.Type.CLASS, FeedbackDeepLinkHandler.class, null),
            new DeepLinkEntry("https://www.orders-hn.example/feedback", DeepLinkEntry.Type.CLASS, FeedbackDeepLinkHandler.class, null),
            new DeepLinkEntry("https://www.orders-pa.example/feedback", DeepLinkEntry.Type.CLASS, FeedbackDeepLinkHandler.class, null),
            new DeepLinkEntry("https://www.orders-pe.example/feedback", DeepLinkEntry.Type.CLASS, FeedbackDeepLinkHandler.class, null),
            new DeepLinkEntry("https://www.orders-py.example/feedback", DeepLinkEntry.Type.CLASS, FeedbackDeepLinkHandler.class, null),
            new DeepLinkEntry("https://www.orders-uy.example/feedback", DeepLinkEntry.Type.CLASS, FeedbackDeepLinkHandler.class, null),
            new DeepLinkEntry("https://www.orders-ve.example/feedback", DeepLinkEntry.Type.CLASS, FeedbackDeepLinkHandler.class, null),
            new DeepLinkEntry("https://www.orders-com.example/feedback", DeepLinkEntry.Type.CLASS, FeedbackDeepLinkHandler.class, null),
            new DeepLinkEntry("https://www.orders-cr.example/feedback", DeepLinkEntry.Type.CLASS, FeedbackDeepLinkHandler.class, null),
            new DeepLinkEntry("https://www.orders-ni.example/feedback", DeepLinkEntry.Type.CLASS, FeedbackDeepLinkHandler.class, null),
            new DeepLinkEntry("https://www.orders-sv.example/feedback", DeepLinkEntry.Type.CLASS, FeedbackDeepLinkHandler.class, null),
            new DeepLinkEntry("orderapp://feedback", DeepLinkEntry.Type.CLASS, FeedbackDeepLinkHandler.class, null),
            new DeepLinkEntry("orderapp://www.orders-cl.example/feedback", DeepLinkEntry.Type.CLASS, FeedbackDeepLinkHandler.class, null),
            new DeepLinkEntry("orderapp://www.orders-ar.example/feedback", DeepLinkEntry.Type.CLASS, FeedbackDeepLinkHandler.class, null),
            new DeepLinkEntry("orderapp://www.orders-bo.example/feedback", DeepLinkEntry.Type.CLASS, FeedbackDeepLinkHandler.class, null),
            new DeepLinkEntry("orderapp://www.orders-do.example/feedback", DeepLinkEntry.Type.CLASS, FeedbackDeepLinkHandler.class, null),
            new DeepLinkEntry("orderapp://www.orders-ec.example/feedback", DeepLinkEntry.Type.CLASS, FeedbackDeepLinkHandler.class, null),
            new DeepLinkEntry("orderapp://www.orders-gt.example/feedback", DeepLinkEntry.Type.CLASS, FeedbackDeepLinkHandler.class, null),
            new DeepLinkEntry("orderapp://www.orders-hn.example/feedback", DeepLinkEntry.Type.CLASS, FeedbackDeepLinkHandler.class, null),
            new DeepLinkEntry("orderapp://www.orders-pa.example/feedback", DeepLinkEntry.Type.CLASS, FeedbackDeepLinkHandler.class, null),
            new DeepLinkEntry("orderapp://www.orders-pe.example/feedback", DeepLinkEntry.Type.CLASS, FeedbackDeepLinkHandler.class, null),
            new DeepLinkEntry("orderapp://www.orders-py.example/feedback", DeepLinkEntry.Type.CLASS, FeedbackDeepLinkHandler.class, null),
            new DeepLinkEntry("orderapp://www.orders-uy.example/feedback", DeepLinkEntry.Type.CLASS, FeedbackDeepLinkHandler.class, null),
            new DeepLinkEntry("orderapp://www.orders-ve.example/feedback", DeepLinkEntry.Type.CLASS, FeedbackDeepLinkHandler.class, null),
            new DeepLinkEntry("orderapp://www.orders-com.example/feedback", DeepLinkEntry.Type.CLASS, FeedbackDeepLinkHandler.class, null),
            new DeepLinkEntry("orderapp://www.orders-cr.example/feedback", DeepLinkEntry.Type.CLASS, FeedbackDeepLinkHandler.class, null),
            new DeepLinkEntry("orderapp://www.orders-ni.example/feedback", DeepLinkEntry.Type.CLASS, FeedbackDeepLinkHandler.class, null),
            new DeepLinkEntry("orderapp://www.orders-sv.example/feedback", DeepLinkEntry.Type.CLASS, FeedbackDeepLinkHandler.class, null)
    ));

    /**
     * Implements the Parser contract: given a raw URI string, returns the registry entry that
     * claims it, or null when none does.
     */
    @Override
    public DeepLinkEntry parseUri(final String uri) {
        // Linear scan in list order. The cost grows with the registry size, up to 49 match
        // attempts for a URI that matches nothing. If two templates could match the same URI, the
        // one listed earlier wins.
        for (DeepLinkEntry entry : REGISTRY) {
            // The matching rules live in DeepLinkEntry.matches; this loop only decides the order
            // in which templates are tried.
            if (entry.matches(uri)) {
                return entry;
            }
        }
        // No template matched. Callers get null rather than an exception and must check for it.
        return null;
    }
}
