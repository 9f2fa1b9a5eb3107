/*
 * Maps challenge deep-link URIs to one of two handler classes: templates ending in
 * /challenges/home target ChallengesHomeDeepLinkHandler, and those ending in /challenges/info
 * target ChallengesInformationDeepLinkHandler. A static initializer builds a fixed, read-only list
 * of DeepLinkEntry templates once, when the class is first initialized. For each lookup, parseUri
 * walks that list and hands the comparison to DeepLinkEntry.matches. The list is the only state,
 * and it is shared by every instance and by any code that reads the public field. No call is
 * needed before parseUri, because class initialization finishes before any instance method can
 * run.
 */
package com.renretix.challenges.delivery.deeplinks;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Registry of the challenges deep links; {@link #parseUri(String)} returns the first entry matching a URI.
 */
public final class ChallengesDeepLinkModuleLoader implements Parser {
    /**
     * Being static, this one list is seen by every instance and by outside readers. Final fixes
     * the reference, and the unmodifiable wrapper built below fixes the contents, so add, remove
     * or set on it throw UnsupportedOperationException. The JVM completes the static initializer
     * before any thread can read this field, so readers need no locking. Every element uses
     * Type.CLASS with a null method argument, which makes the handler class itself the target.
     */
    public static final List<DeepLinkEntry> REGISTRY;

    static {
        REGISTRY = Collections.unmodifiableList(Arrays.asList(new DeepLinkEntry[]{
                new DeepLinkEntry("mealapp://mealapp-pa.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("mealapp://mealapp-pa.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("mealapp://mealapp.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("mealapp://mealapp.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("mealapp://mealapp-cr.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("mealapp://mealapp-cr.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("mealapp://www.mealapp-pa.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("mealapp://www.mealapp-pa.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("mealapp://www.mealapp.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("mealapp://www.mealapp.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("mealapp://www.mealapp-cr.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("mealapp://www.mealapp-cr.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("homeapp://homeapp-ec.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("homeapp://homeapp-ec.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("homeapp://homeapp-pe.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("homeapp://homeapp-pe.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("homeapp://homeapp.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("homeapp://homeapp.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("homeapp://www.homeapp-ec.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("homeapp://www.homeapp-ec.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("homeapp://www.homeapp-pe.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("homeapp://www.homeapp-pe.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("homeapp://www.homeapp.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("homeapp://www.homeapp.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("http://mealapp-pa.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("http://mealapp-pa.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("http://mealapp.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("http://mealapp.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("http://mealapp-cr.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("http://mealapp-cr.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("http://homeapp-ec.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("http://homeapp-ec.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("http://homeapp-pe.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("http://homeapp-pe.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("http://homeapp.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("http://homeapp.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("http://foodapp-cl.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("http://foodapp-cl.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("http://foodapp-ar.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("http://foodapp-ar.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("http://foodapp-bo.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("http://foodapp-bo.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("http://foodapp-py.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("http://foodapp-py.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("http://foodapp-uy.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("http://foodapp-uy.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("http://foodapp.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("http://foodapp.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.mealapp-pa.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.mealapp-pa.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.mealapp.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.mealapp.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.mealapp-cr.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.mealapp-cr.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.homeapp-ec.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.homeapp-ec.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.homeapp-pe.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.homeapp-pe.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.homeapp.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.homeapp.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.foodapp-cl.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.foodapp-cl.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.foodapp-ar.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.foodapp-ar.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.foodapp-bo.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.foodapp-bo.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.foodapp-do.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.foodapp-do.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.foodapp-py.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.foodapp-py.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.foodapp-uy.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.foodapp-uy.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.foodapp.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.foodapp.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("https://mealapp-pa.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("https://mealapp-pa.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("https://mealapp.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("https://mealapp.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("https://mealapp-cr.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("https://mealapp-cr.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("https://homeapp-ec.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("https://homeapp-ec.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("https://homeapp-pe.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("https://homeapp-pe.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("https://homeapp.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("https://homeapp.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("https://foodapp-cl.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("https://foodapp-cl.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("https://foodapp-ar.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("https://foodapp-ar.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("https://foodapp-bo.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("https://foodapp-bo.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("https://foodapp-py.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("https://foodapp-py.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("https://foodapp-uy.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("https://foodapp-uy.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("https://foodapp.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("https://foodapp.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.mealapp-pa.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.mealapp-pa.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.mealapp.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.mealapp.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.mealapp-cr.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.mealapp-cr.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.homeapp-ec.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.homeapp-ec.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.homeapp-pe.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.homeapp-pe.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.homeapp.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.homeapp.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.foodapp-cl.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.foodapp-cl.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.foodapp-ar.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.foodapp-ar.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.foodapp-bo.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.foodapp-bo.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.foodapp-do.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.foodapp-do.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.foodapp-py.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.foodapp-py.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.foodapp-uy.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.foodapp-uy.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.foodapp.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.foodapp.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://foodapp-cl.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://foodapp-cl.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://foodapp-ar.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://foodapp-ar.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://foodapp-bo.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://foodapp-bo.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://foodapp-do.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://foodapp-do.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://foodapp-ec.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://foodapp-ec.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://foodapp-gt.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://foodapp-gt.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://foodapp-hn.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://foodapp-hn.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://foodapp-pa.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://foodapp-pa.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://foodapp-pe.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://foodapp-pe.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://foodapp-py.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://foodapp-py.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://foodapp-uy.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://foodapp-uy.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://foodapp-ve.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://foodapp-ve.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://foodapp.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://foodapp.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://foodapp-cr.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://foodapp-cr.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://foodappsv.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://foodappsv.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://www.foodapp-cl.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://www.foodapp-cl.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://www.foodapp-ar.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://www.foodapp-ar.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://www.foodapp-bo.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://www.foodapp-bo.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://www.foodapp-do.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://www.foodapp-do.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://www.foodapp-ec.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://www.foodapp-ec.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://www.foodapp-gt.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://www.foodapp-gt.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://www.foodapp-hn.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://www.foodapp-hn.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://www.foodapp-pa.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://www.foodapp-pa.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://www.foodapp-pe.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://www.foodapp-pe.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://www.foodapp-py.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://www.foodapp-py.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://www.foodapp-uy.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://www.foodapp-uy.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://www.foodapp-ve.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://www.foodapp-ve.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://www.foodapp.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://www.foodapp.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://www.foodapp-cr.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://www.foodapp-cr.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://www.foodappsv.example/challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://www.foodappsv.example/challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("mealapp://challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("mealapp://challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("homeapp://challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("homeapp://challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("renretix://challenges/home", DeepLinkEntry.Type.CLASS, ChallengesHomeDeepLinkHandler.class, null),
                new DeepLinkEntry("foodapp://challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null),
                new DeepLinkEntry("renretix://challenges/info", DeepLinkEntry.Type.CLASS, ChallengesInformationDeepLinkHandler.class, null)}));
    }

    @Override
    public DeepLinkEntry parseUri(String uri) {
        // The scan stops at the first entry whose matches call returns true, so list order decides
        // which handler wins when two templates accept the same URI. Moving an entry earlier can
        // change the routing of every URI it overlaps with. A URI that matches nothing costs one
        // matches call per entry, 192 in all, because nothing indexes the list by scheme or host.
        for (DeepLinkEntry entry : REGISTRY) {
            // The string reaches matches exactly as the caller passed it. parseUri does no
            // trimming, case folding or scheme rewriting, so DeepLinkEntry.matches alone decides
            // how uppercase hosts, trailing slashes or query strings are treated. A null uri is
            // also passed straight to matches on the first entry, because nothing here checks for
            // it.
            if (entry.matches(uri)) {
                // The value returned is the list's own DeepLinkEntry object, so repeated calls for
                // the same route yield the same instance. The caller reads the route's type and
                // target from it. In this registry that is always Type.CLASS with one of the two
                // handler classes.
                return entry;
            }
        }
        return null;
    }
}
