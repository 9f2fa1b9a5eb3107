/*
 * Maps deep-link URI strings to one of two handler classes,
 * FintechPaymentsChallengesWebDeeplinkHandler or FintechInstrumentsScreenDeeplinkHandler, through
 * the DeepLinkDispatch Parser interface. REGISTRY is built once, when the class is initialised,
 * and every instance reads that same list. parseUri walks the list in declaration order and
 * returns the first entry whose matches call accepts the URI. It returns null when no entry
 * accepts it. Nothing is written after initialisation, so a lookup's result depends only on the
 * URI passed in and the fixed literals below. None of those literals contains a brace placeholder,
 * so each one is a fixed scheme, host and path.
 */
package com.renretix.fintech_payments.completechallenge.presentation.deeplink;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;
import com.renretix.fintech_payments.selectinstruments.presentation.deeplink.FintechInstrumentsScreenDeeplinkHandler;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Implements Parser, so its only behaviour is the parseUri lookup. It holds no instance fields,
 * and all routing data lives in the static REGISTRY. Every entry is typed DeepLinkEntry.Type.CLASS
 * and passes null as its fourth argument. The handler class given as the third argument is
 * therefore what tells a challenges_web match from an instruments_screen match. Each literal
 * appears once, so reordering the list changes only how many matches calls a given URI costs, not
 * which handler it reaches. That holds as long as no two entries can accept the same URI.
 */
public final class FintechPaymentsChallengesWebDeeplinkModuleLoader implements Parser {
    /**
     * Each path (challenges_web and instruments_screen) is registered once per host under each of
     * the http, https and foodapp schemes, so adding a host or path means adding one entry per
     * scheme. The foodapp scheme alone also carries the app-com-cr host and two hostless forms. In
     * those forms URI syntax reads fintech_payments as the host and /challenges_web or
     * /instruments_screen as the path. That gives 16 hosts times 2 paths for http and for https
     * (32 each), plus 17 times 2 plus 2 for foodapp (36), and the hostless challenges_web form under
     * the app's own renretix scheme (the link ChallengeFlow builds), 101 entries in all. The list
     * is wrapped as unmodifiable, so a runtime add or remove throws UnsupportedOperationException; entries
     * change only by editing this literal.
     */
    public static final List<DeepLinkEntry> REGISTRY =
            Collections.unmodifiableList(Arrays.asList(
            new DeepLinkEntry("http://www.app-cl.example/fintech_payments/challenges_web", DeepLinkEntry.Type.CLASS, FintechPaymentsChallengesWebDeeplinkHandler.class, null),
            new DeepLinkEntry("http://www.app-cl.example/fintech_payments/instruments_screen", DeepLinkEntry.Type.CLASS, FintechInstrumentsScreenDeeplinkHandler.class, null),
            new DeepLinkEntry("http://www.app-com-ar.example/fintech_payments/challenges_web", DeepLinkEntry.Type.CLASS, FintechPaymentsChallengesWebDeeplinkHandler.class, null),
            new DeepLinkEntry("http://www.app-com-ar.example/fintech_payments/instruments_screen", DeepLinkEntry.Type.CLASS, FintechInstrumentsScreenDeeplinkHandler.class, null),
            new DeepLinkEntry("http://www.app-com-bo.example/fintech_payments/challenges_web", DeepLinkEntry.Type.CLASS, FintechPaymentsChallengesWebDeeplinkHandler.class, null),
            new DeepLinkEntry("http://www.app-com-bo.example/fintech_payments/instruments_screen", DeepLinkEntry.Type.CLASS, FintechInstrumentsScreenDeeplinkHandler.class, null),
            new DeepLinkEntry("http://www.app-com-do.example/fintech_payments/challenges_web", DeepLinkEntry.Type.CLASS, FintechPaymentsChallengesWebDeeplinkHandler.class, null),
            new DeepLinkEntry("http://www.app-com-do.example/fintech_payments/instruments_screen", DeepLinkEntry.Type.CLASS, FintechInstrumentsScreenDeeplinkHandler.class, null),
            new DeepLinkEntry("http://www.app-com-ec.example/fintech_payments/challenges_web", DeepLinkEntry.Type.CLASS, FintechPaymentsChallengesWebDeeplinkHandler.class, null),
            new DeepLinkEntry("http://www.app-com-ec.example/fintech_payments/instruments_screen", DeepLinkEntry.Type.CLASS, FintechInstrumentsScreenDeeplinkHandler.class, null),
            new DeepLinkEntry("http://www.app-com-gt.example/fintech_payments/challenges_web", DeepLinkEntry.Type.CLASS, FintechPaymentsChallengesWebDeeplinkHandler.class, null),
            new DeepLinkEntry("http://www.app-com-gt.example/fintech_payments/instruments_screen", DeepLinkEntry.Type.CLASS, FintechInstrumentsScreenDeeplinkHandler.class, null),
            new DeepLinkEntry("http://www.app-com-hn.example/fintech_payments/challenges_web", DeepLinkEntry.Type.CLASS, FintechPaymentsChallengesWebDeeplinkHandler.class, null),
            new DeepLinkEntry("http://www.app-com-hn.example/fintech_payments/instruments_screen", DeepLinkEntry.Type.CLASS, FintechInstrumentsScreenDeeplinkHandler.class, null),
            new DeepLinkEntry("http://www.app-com-pa.example/fintech_payments/challenges_web", DeepLinkEntry.Type.CLASS, FintechPaymentsChallengesWebDeeplinkHandler.class, null),
            new DeepLinkEntry("http://www.app-com-pa.example/fintech_payments/instruments_screen", DeepLinkEntry.Type.CLASS, FintechInstrumentsScreenDeeplinkHandler.class, null),
            new DeepLinkEntry("http://www.app-com-pe.example/fintech_payments/challenges_web", DeepLinkEntry.Type.CLASS, FintechPaymentsChallengesWebDeeplinkHandler.class, null),
            new DeepLinkEntry("http://www.app-com-pe.example/fintech_payments/instruments_screen", DeepLinkEntry.Type.CLASS, FintechInstrumentsScreenDeeplinkHandler.class, null),
            new DeepLinkEntry("http://www.app-com-py.example/fintech_payments/challenges_web", DeepLinkEntry.Type.CLASS, FintechPaymentsChallengesWebDeeplinkHandler.class, null),
            new DeepLinkEntry("http://www.app-com-py.example/fintech_payments/instruments_screen", DeepLinkEntry.Type.CLASS, FintechInstrumentsScreenDeeplinkHandler.class, null),
            new DeepLinkEntry("http://www.app-com-uy.example/fintech_payments/challenges_web", DeepLinkEntry.Type.CLASS, FintechPaymentsChallengesWebDeeplinkHandler.class, null),
            new DeepLinkEntry("http://www.app-com-uy.example/fintech_payments/instruments_screen", DeepLinkEntry.Type.CLASS, FintechInstrumentsScreenDeeplinkHandler.class, null),
            new DeepLinkEntry("http://www.app-com-ve.example/fintech_payments/challenges_web", DeepLinkEntry.Type.CLASS, FintechPaymentsChallengesWebDeeplinkHandler.class, null),
            new DeepLinkEntry("http://www.app-com-ve.example/fintech_payments/instruments_screen", DeepLinkEntry.Type.CLASS, FintechInstrumentsScreenDeeplinkHandler.class, null),
            new DeepLinkEntry("http://www.app-com.example/fintech_payments/challenges_web", DeepLinkEntry.Type.CLASS, FintechPaymentsChallengesWebDeeplinkHandler.class, null),
            new DeepLinkEntry("http://www.app-com.example/fintech_payments/instruments_screen", DeepLinkEntry.Type.CLASS, FintechInstrumentsScreenDeeplinkHandler.class, null),
            new DeepLinkEntry("http://www.app-cr.example/fintech_payments/challenges_web", DeepLinkEntry.Type.CLASS, FintechPaymentsChallengesWebDeeplinkHandler.class, null),
            new DeepLinkEntry("http://www.app-cr.example/fintech_payments/instruments_screen", DeepLinkEntry.Type.CLASS, FintechInstrumentsScreenDeeplinkHandler.class, null),
            new DeepLinkEntry("http://www.appni-com-ni.example/fintech_payments/challenges_web", DeepLinkEntry.Type.CLASS, FintechPaymentsChallengesWebDeeplinkHandler.class, null),
            new DeepLinkEntry("http://www.appni-com-ni.example/fintech_payments/instruments_screen", DeepLinkEntry.Type.CLASS, FintechInstrumentsScreenDeeplinkHandler.class, null),
            new DeepLinkEntry("http://www.appsv-com-sv.example/fintech_payments/challenges_web", DeepLinkEntry.Type.CLASS, FintechPaymentsChallengesWebDeeplinkHandler.class, null),
            new DeepLinkEntry("http://www.appsv-com-sv.example/fintech_payments/instruments_screen", DeepLinkEntry.Type.CLASS, FintechInstrumentsScreenDeeplinkHandler.class, null),
            new DeepLinkEntry("https://www.app-cl.example/fintech_payments/challenges_web", DeepLinkEntry.Type.CLASS, FintechPaymentsChallengesWebDeeplinkHandler.class, null),
            new DeepLinkEntry("https://www.app-cl.example/fintech_payments/instruments_screen", DeepLinkEntry.Type.CLASS, FintechInstrumentsScreenDeeplinkHandler.class, null),
            new DeepLinkEntry("https://www.app-com-ar.example/fintech_payments/challenges_web", DeepLinkEntry.Type.CLASS, FintechPaymentsChallengesWebDeeplinkHandler.class, null),
            new DeepLinkEntry("https://www.app-com-ar.example/fintech_payments/instruments_screen", DeepLinkEntry.Type.CLASS, FintechInstrumentsScreenDeeplinkHandler.class, null),
            new DeepLinkEntry("https://www.app-com-bo.example/fintech_payments/challenges_web", DeepLinkEntry.Type.CLASS, FintechPaymentsChallengesWebDeeplinkHandler.class, null),
            new DeepLinkEntry("https://www.app-com-bo.example/fintech_payments/instruments_screen", DeepLinkEntry.Type.CLASS, FintechInstrumentsScreenDeeplinkHandler.class, null),
            new DeepLinkEntry("https://www.app-com-do.example/fintech_payments/challenges_web", DeepLinkEntry.Type.CLASS, FintechPaymentsChallengesWebDeeplinkHandler.class, null),
            new DeepLinkEntry("https://www.app-com-do.example/fintech_payments/instruments_screen", DeepLinkEntry.Type.CLASS, FintechInstrumentsScreenDeeplinkHandler.class, null),
            new DeepLinkEntry("https://www.app-com-ec.example/fintech_payments/challenges_web", DeepLinkEntry.Type.CLASS, FintechPaymentsChallengesWebDeeplinkHandler.class, null),
            new DeepLinkEntry("https://www.app-com-ec.example/fintech_payments/instruments_screen", DeepLinkEntry.Type.CLASS, FintechInstrumentsScreenDeeplinkHandler.class, null),
            new DeepLinkEntry("https://www.app-com-gt.example/fintech_payments/challenges_web", DeepLinkEntry.Type.CLASS, FintechPaymentsChallengesWebDeeplinkHandler.class, null),
            new DeepLinkEntry("https://www.app-com-gt.example/fintech_payments/instruments_screen", DeepLinkEntry.Type.CLASS, FintechInstrumentsScreenDeeplinkHandler.class, null),
            new DeepLinkEntry("https://www.app-com-hn.example/fintech_payments/challenges_web", DeepLinkEntry.Type.CLASS, FintechPaymentsChallengesWebDeeplinkHandler.class, null),
            new DeepLinkEntry("https://www.app-com-hn.example/fintech_payments/instruments_screen", DeepLinkEntry.Type.CLASS, FintechInstrumentsScreenDeeplinkHandler.class, null),
            new DeepLinkEntry("https://www.app-com-pa.example/fintech_payments/challenges_web", DeepLinkEntry.Type.CLASS, FintechPaymentsChallengesWebDeeplinkHandler.class, null),
            new DeepLinkEntry("https://www.app-com-pa.example/fintech_payments/instruments_screen", DeepLinkEntry.Type.CLASS, FintechInstrumentsScreenDeeplinkHandler.class, null),
            new DeepLinkEntry("https://www.app-com-pe.example/fintech_payments/challenges_web", DeepLinkEntry.Type.CLASS, FintechPaymentsChallengesWebDeeplinkHandler.class, null),
            new DeepLinkEntry("https://www.app-com-pe.example/fintech_payments/instruments_screen", DeepLinkEntry.Type.CLASS, FintechInstrumentsScreenDeeplinkHandler.class, null),
            new DeepLinkEntry("https://www.app-com-py.example/fintech_payments/challenges_web", DeepLinkEntry.Type.CLASS, FintechPaymentsChallengesWebDeeplinkHandler.class, null),
            new DeepLinkEntry("https://www.app-com-py.example/fintech_payments/instruments_screen", DeepLinkEntry.Type.CLASS, FintechInstrumentsScreenDeeplinkHandler.class, null),
            new DeepLinkEntry("https://www.app-com-uy.example/fintech_payments/challenges_web", DeepLinkEntry.Type.CLASS, FintechPaymentsChallengesWebDeeplinkHandler.class, null),
            new DeepLinkEntry("https://www.app-com-uy.example/fintech_payments/instruments_screen", DeepLinkEntry.Type.CLASS, FintechInstrumentsScreenDeeplinkHandler.class, null),
            new DeepLinkEntry("https://www.app-com-ve.example/fintech_payments/challenges_web", DeepLinkEntry.Type.CLASS, FintechPaymentsChallengesWebDeeplinkHandler.class, null),
            new DeepLinkEntry("https://www.app-com-ve.example/fintech_payments/instruments_screen", DeepLinkEntry.Type.CLASS, FintechInstrumentsScreenDeeplinkHandler.class, null),
            new DeepLinkEntry("https://www.app-com.example/fintech_payments/challenges_web", DeepLinkEntry.Type.CLASS, FintechPaymentsChallengesWebDeeplinkHandler.class, null),
            new DeepLinkEntry("https://www.app-com.example/fintech_payments/instruments_screen", DeepLinkEntry.Type.CLASS, FintechInstrumentsScreenDeeplinkHandler.class, null),
            new DeepLinkEntry("https://www.app-cr.example/fintech_payments/challenges_web", DeepLinkEntry.Type.CLASS, FintechPaymentsChallengesWebDeeplinkHandler.class, null),
            new DeepLinkEntry("https://www.app-cr.example/fintech_payments/instruments_screen", DeepLinkEntry.Type.CLASS, FintechInstrumentsScreenDeeplinkHandler.class, null),
            new DeepLinkEntry("https://www.appni-com-ni.example/fintech_payments/challenges_web", DeepLinkEntry.Type.CLASS, FintechPaymentsChallengesWebDeeplinkHandler.class, null),
            new DeepLinkEntry("https://www.appni-com-ni.example/fintech_payments/instruments_screen", DeepLinkEntry.Type.CLASS, FintechInstrumentsScreenDeeplinkHandler.class, null),
            new DeepLinkEntry("https://www.appsv-com-sv.example/fintech_payments/challenges_web", DeepLinkEntry.Type.CLASS, FintechPaymentsChallengesWebDeeplinkHandler.class, null),
            new DeepLinkEntry("https://www.appsv-com-sv.example/fintech_payments/instruments_screen", DeepLinkEntry.Type.CLASS, FintechInstrumentsScreenDeeplinkHandler.class, null),
            new DeepLinkEntry("foodapp://www.app-cl.example/fintech_payments/challenges_web", DeepLinkEntry.Type.CLASS, FintechPaymentsChallengesWebDeeplinkHandler.class, null),
            new DeepLinkEntry("foodapp://www.app-cl.example/fintech_payments/instruments_screen", DeepLinkEntry.Type.CLASS, FintechInstrumentsScreenDeeplinkHandler.class, null),
            new DeepLinkEntry("foodapp://www.app-com-ar.example/fintech_payments/challenges_web", DeepLinkEntry.Type.CLASS, FintechPaymentsChallengesWebDeeplinkHandler.class, null),
            new DeepLinkEntry("foodapp://www.app-com-ar.example/fintech_payments/instruments_screen", DeepLinkEntry.Type.CLASS, FintechInstrumentsScreenDeeplinkHandler.class, null),
            new DeepLinkEntry("foodapp://www.app-com-bo.example/fintech_payments/challenges_web", DeepLinkEntry.Type.CLASS, FintechPaymentsChallengesWebDeeplinkHandler.class, null),
            new DeepLinkEntry("foodapp://www.app-com-bo.example/fintech_payments/instruments_screen", DeepLinkEntry.Type.CLASS, FintechInstrumentsScreenDeeplinkHandler.class, null),
            new DeepLinkEntry("foodapp://www.app-com-cr.example/fintech_payments/challenges_web", DeepLinkEntry.Type.CLASS, FintechPaymentsChallengesWebDeeplinkHandler.class, null),
            new DeepLinkEntry("foodapp://www.app-com-cr.example/fintech_payments/instruments_screen", DeepLinkEntry.Type.CLASS, FintechInstrumentsScreenDeeplinkHandler.class, null),
            new DeepLinkEntry("foodapp://www.app-com-do.example/fintech_payments/challenges_web", DeepLinkEntry.Type.CLASS, FintechPaymentsChallengesWebDeeplinkHandler.class, null),
            new DeepLinkEntry("foodapp://www.app-com-do.example/fintech_payments/instruments_screen", DeepLinkEntry.Type.CLASS, FintechInstrumentsScreenDeeplinkHandler.class, null),
            new DeepLinkEntry("foodapp://www.app-com-ec.example/fintech_payments/challenges_web", DeepLinkEntry.Type.CLASS, FintechPaymentsChallengesWebDeeplinkHandler.class, null),
            new DeepLinkEntry("foodapp://www.app-com-ec.example/fintech_payments/instruments_screen", DeepLinkEntry.Type.CLASS, FintechInstrumentsScreenDeeplinkHandler.class, null),
            new DeepLinkEntry("foodapp://www.app-com-gt.example/fintech_payments/challenges_web", DeepLinkEntry.Type.CLASS, FintechPaymentsChallengesWebDeeplinkHandler.class, null),
            new DeepLinkEntry("foodapp://www.app-com-gt.example/fintech_payments/instruments_screen", DeepLinkEntry.Type.CLASS, FintechInstrumentsScreenDeeplinkHandler.class, null),
            new DeepLinkEntry("foodapp://www.app-com-hn.example/fintech_payments/challenges_web", DeepLinkEntry.Type.CLASS, FintechPaymentsChallengesWebDeeplinkHandler.class, null),
            new DeepLinkEntry("foodapp://www.app-com-hn.example/fintech_payments/instruments_screen", DeepLinkEntry.Type.CLASS, FintechInstrumentsScreenDeeplinkHandler.class, null),
            new DeepLinkEntry("foodapp://www.app-com-pa.example/fintech_payments/challenges_web", DeepLinkEntry.Type.CLASS, FintechPaymentsChallengesWebDeeplinkHandler.class, null),
            new DeepLinkEntry("foodapp://www.app-com-pa.example/fintech_payments/instruments_screen", DeepLinkEntry.Type.CLASS, FintechInstrumentsScreenDeeplinkHandler.class, null),
            new DeepLinkEntry("foodapp://www.app-com-pe.example/fintech_payments/challenges_web", DeepLinkEntry.Type.CLASS, FintechPaymentsChallengesWebDeeplinkHandler.class, null),
            new DeepLinkEntry("foodapp://www.app-com-pe.example/fintech_payments/instruments_screen", DeepLinkEntry.Type.CLASS, FintechInstrumentsScreenDeeplinkHandler.class, null),
            new DeepLinkEntry("foodapp://www.app-com-py.example/fintech_payments/challenges_web", DeepLinkEntry.Type.CLASS, FintechPaymentsChallengesWebDeeplinkHandler.class, null),
            new DeepLinkEntry("foodapp://www.app-com-py.example/fintech_payments/instruments_screen", DeepLinkEntry.Type.CLASS, FintechInstrumentsScreenDeeplinkHandler.class, null),
            new DeepLinkEntry("foodapp://www.app-com-uy.example/fintech_payments/challenges_web", DeepLinkEntry.Type.CLASS, FintechPaymentsChallengesWebDeeplinkHandler.class, null),
            new DeepLinkEntry("foodapp://www.app-com-uy.example/fintech_payments/instruments_screen", DeepLinkEntry.Type.CLASS, FintechInstrumentsScreenDeeplinkHandler.class, null),
            new DeepLinkEntry("foodapp://www.app-com-ve.example/fintech_payments/challenges_web", DeepLinkEntry.Type.CLASS, FintechPaymentsChallengesWebDeeplinkHandler.class, null),
            new DeepLinkEntry("foodapp://www.app-com-ve.example/fintech_payments/instruments_screen", DeepLinkEntry.Type.CLASS, FintechInstrumentsScreenDeeplinkHandler.class, null),
            new DeepLinkEntry("foodapp://www.app-com.example/fintech_payments/challenges_web", DeepLinkEntry.Type.CLASS, FintechPaymentsChallengesWebDeeplinkHandler.class, null),
            new DeepLinkEntry("foodapp://www.app-com.example/fintech_payments/instruments_screen", DeepLinkEntry.Type.CLASS, FintechInstrumentsScreenDeeplinkHandler.class, null),
            new DeepLinkEntry("foodapp://www.app-cr.example/fintech_payments/challenges_web", DeepLinkEntry.Type.CLASS, FintechPaymentsChallengesWebDeeplinkHandler.class, null),
            new DeepLinkEntry("foodapp://www.app-cr.example/fintech_payments/instruments_screen", DeepLinkEntry.Type.CLASS, FintechInstrumentsScreenDeeplinkHandler.class, null),
            new DeepLinkEntry("foodapp://www.appni-com-ni.example/fintech_payments/challenges_web", DeepLinkEntry.Type.CLASS, FintechPaymentsChallengesWebDeeplinkHandler.class, null),
            new DeepLinkEntry("foodapp://www.appni-com-ni.example/fintech_payments/instruments_screen", DeepLinkEntry.Type.CLASS, FintechInstrumentsScreenDeeplinkHandler.class, null),
            new DeepLinkEntry("foodapp://www.appsv-com-sv.example/fintech_payments/challenges_web", DeepLinkEntry.Type.CLASS, FintechPaymentsChallengesWebDeeplinkHandler.class, null),
            new DeepLinkEntry("foodapp://www.appsv-com-sv.example/fintech_payments/instruments_screen", DeepLinkEntry.Type.CLASS, FintechInstrumentsScreenDeeplinkHandler.class, null),
            new DeepLinkEntry("foodapp://fintech_payments/challenges_web", DeepLinkEntry.Type.CLASS, FintechPaymentsChallengesWebDeeplinkHandler.class, null),
            new DeepLinkEntry("renretix://fintech_payments/challenges_web", DeepLinkEntry.Type.CLASS, FintechPaymentsChallengesWebDeeplinkHandler.class, null),
            new DeepLinkEntry("foodapp://fintech_payments/instruments_screen", DeepLinkEntry.Type.CLASS, FintechInstrumentsScreenDeeplinkHandler.class, null)
          ));

          /**
           * Takes no arguments and sets nothing, so any two instances behave identically.
           * Constructing one does not rebuild REGISTRY. The list is created once, when the class
           * is first initialised, and later instances reuse it. Creating a loader per lookup costs
           * only the object allocation.
           */
          public FintechPaymentsChallengesWebDeeplinkModuleLoader() {
          }

  /**
   * Returns the first REGISTRY entry that matches uri, or null when none does. The cost is a
   * linear scan of up to 101 matches calls per lookup, so a URI that fits nothing here is tested
   * against every entry.
   */
  @Override
  public DeepLinkEntry parseUri(String uri) {
    // Each call gets its own iterator over the shared static list. Concurrent calls therefore do
    // not advance one another's position. Nothing writes to the list after class initialisation,
    // so every caller sees the same 101 entries in the same order. Calling remove on this iterator
    // would throw UnsupportedOperationException, because the list is wrapped as unmodifiable.
    Iterator<DeepLinkEntry> iterator = REGISTRY.iterator();

    // Declared outside the loop so the variable is still in scope for the while condition and for
    // the return below. Declared inside the do block, it would be visible to neither.
    DeepLinkEntry entry;
    do {
      // This check is the only exit besides a match. An empty REGISTRY would leave here on the
      // first pass and return null without calling matches at all. With the current 101 entries,
      // it fires only after every entry has been fetched and rejected.
      if (!iterator.hasNext()) {
        return null;
      }

      // Fetching before the condition is evaluated means the while test always checks the entry
      // just taken. It never checks a stale or unassigned one. hasNext returned true just above,
      // so this call always yields an element.
      entry = iterator.next();
    } while(!entry.matches(uri));

    // Returns the DeepLinkEntry object held in REGISTRY itself, not a new one. Repeated lookups of
    // the same URI therefore hand back the same instance. Only an entry whose matches call
    // returned true can reach this line. Between the two handler classes, the one chosen is
    // whichever class was passed when that entry was constructed.
    return entry;
  }
}
