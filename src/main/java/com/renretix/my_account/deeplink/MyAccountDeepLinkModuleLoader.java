/*
 * Maps an incoming URI string to the handler class that should open it, for account routes such as
 * delete, personal-data, personal-info, dashboard, privacy_policy, terms_and_conditions and
 * resetPassword. A static block builds one fixed, ordered list of DeepLinkEntry templates when the
 * class is initialized. parseUri then walks that list from the start on each call and returns the
 * first entry whose matches call accepts the URI, or null when none does. The list is published
 * read-only through REGISTRY, so outside readers see the same entries, in the same order, that
 * parseUri scans. No per-call state is kept.
 */
package com.renretix.my_account.deeplink;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;
import com.renretix.my_account.ui.password.reset.deeplink.ResetPasswordActivityDeeplinkHandler;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Registry of the deep link entries handled by the my-account module.
 */
@SuppressWarnings("MethodDoesntCallSuperMethod,LocalVariableName,UnnecessaryLocalVariable,WhileLoopReplaceableByForEach")
public final class MyAccountDeepLinkModuleLoader implements Parser {
    /**
     * Holds the entries in exactly the order written in the static block, and parseUri depends on
     * that order because it stops at the first hit. As a static final field it is assigned once,
     * during class initialization, and the same list object is shared by all instances and by any
     * outside code that reads it. It is a read-only view: callers may iterate or index it, but
     * add, remove and set throw UnsupportedOperationException. Changing the routes therefore means
     * editing the static block, not mutating this list at run time.
     */
    public static final List<DeepLinkEntry> REGISTRY;

    /**
     * This is the single lookup this class offers through Parser. It returns the handler entry for
     * a URI string, or null when none of the 208 templates fits.
     */
    @Override
    public DeepLinkEntry parseUri(String uri){
        // completeMatch is the result handed back when the scan ends without a hit. Nothing in the
        // loop assigns it, so at that point it is still null. A caller therefore gets either the
        // first matching entry or null, and nothing is thrown for an unknown URI. The class
        // declares no instance fields, so two loader instances give the same answer for the same
        // input string, and repeated calls with one string return the same entry object each time.
        DeepLinkEntry completeMatch = null;
        // The lookup is a linear scan with no index by scheme or host. An unmatched URI is tested
        // against all 208 entries, and each route added to the list lengthens that worst case.
        Iterator<DeepLinkEntry> iterator = REGISTRY.iterator();
        while(iterator.hasNext()){
            // Each entry pairs one template string with a handler class. Every entry in the list
            // was built with DeepLinkEntry.Type.CLASS and a null fourth argument, so the target is
            // the handler class itself rather than a named static method on it. This method uses
            // the entry only through matches and as the return value. The object returned is the
            // instance stored in REGISTRY itself, so every caller that gets a hit on one template
            // receives that same object.
            DeepLinkEntry entry = iterator.next();
            // Matching is delegated to DeepLinkEntry.matches. The templates spell out scheme and
            // host in full, which is why each path appears once per scheme and host instead of
            // once overall. Brace placeholders such as {token}, {origin} and {c} are parameter
            // slots in the library's template syntax. In templates like resetPassword/c={c}, the
            // c={c} part follows a slash, so it is a path segment. By contrast, token and origin
            // follow a question mark and sit in the query string.
            if(entry.matches(uri)){
               // Returning on the first hit makes list order the tiebreak. If two templates could
               // accept the same URI, the earlier one wins and the later ones are never tested for
               // it. Reordering the static block, or inserting a broader template above a narrower
               // one, can therefore change which handler class a link reaches, and nothing reports
               // the change. Putting a new route at the end keeps existing links resolving as
               // before, but it lengthens the scan for URIs that match nothing.
               return entry;
            }
        }
        return completeMatch;
    }

    static {
        List<DeepLinkEntry> initialREGISTRY = Arrays.asList(
                new DeepLinkEntry("http://www.shop-cl.example/my-account/delete?token={token}", DeepLinkEntry.Type.CLASS, DeleteAccountDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-cl.example/my-account/personal-data?origin={origin}", DeepLinkEntry.Type.CLASS, PersonalDataDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-ar.example/my-account/delete?token={token}", DeepLinkEntry.Type.CLASS, DeleteAccountDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-ar.example/my-account/personal-data?origin={origin}", DeepLinkEntry.Type.CLASS, PersonalDataDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-bo.example/my-account/delete?token={token}", DeepLinkEntry.Type.CLASS, DeleteAccountDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-bo.example/my-account/personal-data?origin={origin}", DeepLinkEntry.Type.CLASS, PersonalDataDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-do.example/my-account/delete?token={token}", DeepLinkEntry.Type.CLASS, DeleteAccountDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-do.example/my-account/personal-data?origin={origin}", DeepLinkEntry.Type.CLASS, PersonalDataDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-ec.example/my-account/delete?token={token}", DeepLinkEntry.Type.CLASS, DeleteAccountDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-ec.example/my-account/personal-data?origin={origin}", DeepLinkEntry.Type.CLASS, PersonalDataDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-gt.example/my-account/delete?token={token}", DeepLinkEntry.Type.CLASS, DeleteAccountDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-gt.example/my-account/personal-data?origin={origin}", DeepLinkEntry.Type.CLASS, PersonalDataDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-hn.example/my-account/delete?token={token}", DeepLinkEntry.Type.CLASS, DeleteAccountDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-hn.example/my-account/personal-data?origin={origin}", DeepLinkEntry.Type.CLASS, PersonalDataDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-pa.example/my-account/delete?token={token}", DeepLinkEntry.Type.CLASS, DeleteAccountDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-pa.example/my-account/personal-data?origin={origin}", DeepLinkEntry.Type.CLASS, PersonalDataDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-pe.example/my-account/delete?token={token}", DeepLinkEntry.Type.CLASS, DeleteAccountDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-pe.example/my-account/personal-data?origin={origin}", DeepLinkEntry.Type.CLASS, PersonalDataDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-py.example/my-account/delete?token={token}", DeepLinkEntry.Type.CLASS, DeleteAccountDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-py.example/my-account/personal-data?origin={origin}", DeepLinkEntry.Type.CLASS, PersonalDataDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-uy.example/my-account/delete?token={token}", DeepLinkEntry.Type.CLASS, DeleteAccountDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-uy.example/my-account/personal-data?origin={origin}", DeepLinkEntry.Type.CLASS, PersonalDataDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-ve.example/my-account/delete?token={token}", DeepLinkEntry.Type.CLASS, DeleteAccountDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-ve.example/my-account/personal-data?origin={origin}", DeepLinkEntry.Type.CLASS, PersonalDataDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.shop.example/my-account/delete?token={token}", DeepLinkEntry.Type.CLASS, DeleteAccountDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.shop.example/my-account/personal-data?origin={origin}", DeepLinkEntry.Type.CLASS, PersonalDataDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-cr.example/my-account/delete?token={token}", DeepLinkEntry.Type.CLASS, DeleteAccountDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-cr.example/my-account/personal-data?origin={origin}", DeepLinkEntry.Type.CLASS, PersonalDataDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-ni.example/my-account/delete?token={token}", DeepLinkEntry.Type.CLASS, DeleteAccountDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-ni.example/my-account/personal-data?origin={origin}", DeepLinkEntry.Type.CLASS, PersonalDataDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-sv.example/my-account/delete?token={token}", DeepLinkEntry.Type.CLASS, DeleteAccountDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-sv.example/my-account/personal-data?origin={origin}", DeepLinkEntry.Type.CLASS, PersonalDataDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-cl.example/my-account/delete?token={token}", DeepLinkEntry.Type.CLASS, DeleteAccountDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-cl.example/my-account/personal-data?origin={origin}", DeepLinkEntry.Type.CLASS, PersonalDataDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-ar.example/my-account/delete?token={token}", DeepLinkEntry.Type.CLASS, DeleteAccountDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-ar.example/my-account/personal-data?origin={origin}", DeepLinkEntry.Type.CLASS, PersonalDataDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-bo.example/my-account/delete?token={token}", DeepLinkEntry.Type.CLASS, DeleteAccountDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-bo.example/my-account/personal-data?origin={origin}", DeepLinkEntry.Type.CLASS, PersonalDataDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-do.example/my-account/delete?token={token}", DeepLinkEntry.Type.CLASS, DeleteAccountDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-do.example/my-account/personal-data?origin={origin}", DeepLinkEntry.Type.CLASS, PersonalDataDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-ec.example/my-account/delete?token={token}", DeepLinkEntry.Type.CLASS, DeleteAccountDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-ec.example/my-account/personal-data?origin={origin}", DeepLinkEntry.Type.CLASS, PersonalDataDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-gt.example/my-account/delete?token={token}", DeepLinkEntry.Type.CLASS, DeleteAccountDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-gt.example/my-account/personal-data?origin={origin}", DeepLinkEntry.Type.CLASS, PersonalDataDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-hn.example/my-account/delete?token={token}", DeepLinkEntry.Type.CLASS, DeleteAccountDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-hn.example/my-account/personal-data?origin={origin}", DeepLinkEntry.Type.CLASS, PersonalDataDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-pa.example/my-account/delete?token={token}", DeepLinkEntry.Type.CLASS, DeleteAccountDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-pa.example/my-account/personal-data?origin={origin}", DeepLinkEntry.Type.CLASS, PersonalDataDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-pe.example/my-account/delete?token={token}", DeepLinkEntry.Type.CLASS, DeleteAccountDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-pe.example/my-account/personal-data?origin={origin}", DeepLinkEntry.Type.CLASS, PersonalDataDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-py.example/my-account/delete?token={token}", DeepLinkEntry.Type.CLASS, DeleteAccountDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-py.example/my-account/personal-data?origin={origin}", DeepLinkEntry.Type.CLASS, PersonalDataDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-uy.example/my-account/delete?token={token}", DeepLinkEntry.Type.CLASS, DeleteAccountDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-uy.example/my-account/personal-data?origin={origin}", DeepLinkEntry.Type.CLASS, PersonalDataDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-ve.example/my-account/delete?token={token}", DeepLinkEntry.Type.CLASS, DeleteAccountDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-ve.example/my-account/personal-data?origin={origin}", DeepLinkEntry.Type.CLASS, PersonalDataDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.shop.example/my-account/delete?token={token}", DeepLinkEntry.Type.CLASS, DeleteAccountDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.shop.example/my-account/personal-data?origin={origin}", DeepLinkEntry.Type.CLASS, PersonalDataDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-cr.example/my-account/delete?token={token}", DeepLinkEntry.Type.CLASS, DeleteAccountDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-cr.example/my-account/personal-data?origin={origin}", DeepLinkEntry.Type.CLASS, PersonalDataDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-ni.example/my-account/delete?token={token}", DeepLinkEntry.Type.CLASS, DeleteAccountDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-ni.example/my-account/personal-data?origin={origin}", DeepLinkEntry.Type.CLASS, PersonalDataDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-sv.example/my-account/delete?token={token}", DeepLinkEntry.Type.CLASS, DeleteAccountDeepLinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-sv.example/my-account/personal-data?origin={origin}", DeepLinkEntry.Type.CLASS, PersonalDataDeepLinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-cl.example/my-account/delete?token={token}", DeepLinkEntry.Type.CLASS, DeleteAccountDeepLinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-cl.example/my-account/personal-data?origin={origin}", DeepLinkEntry.Type.CLASS, PersonalDataDeepLinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-ar.example/my-account/delete?token={token}", DeepLinkEntry.Type.CLASS, DeleteAccountDeepLinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-ar.example/my-account/personal-data?origin={origin}", DeepLinkEntry.Type.CLASS, PersonalDataDeepLinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-bo.example/my-account/delete?token={token}", DeepLinkEntry.Type.CLASS, DeleteAccountDeepLinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-bo.example/my-account/personal-data?origin={origin}", DeepLinkEntry.Type.CLASS, PersonalDataDeepLinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-com-cr.example/my-account/delete?token={token}", DeepLinkEntry.Type.CLASS, DeleteAccountDeepLinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-com-cr.example/my-account/personal-data?origin={origin}", DeepLinkEntry.Type.CLASS, PersonalDataDeepLinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-do.example/my-account/delete?token={token}", DeepLinkEntry.Type.CLASS, DeleteAccountDeepLinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-do.example/my-account/personal-data?origin={origin}", DeepLinkEntry.Type.CLASS, PersonalDataDeepLinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-ec.example/my-account/delete?token={token}", DeepLinkEntry.Type.CLASS, DeleteAccountDeepLinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-ec.example/my-account/personal-data?origin={origin}", DeepLinkEntry.Type.CLASS, PersonalDataDeepLinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-gt.example/my-account/delete?token={token}", DeepLinkEntry.Type.CLASS, DeleteAccountDeepLinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-gt.example/my-account/personal-data?origin={origin}", DeepLinkEntry.Type.CLASS, PersonalDataDeepLinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-hn.example/my-account/delete?token={token}", DeepLinkEntry.Type.CLASS, DeleteAccountDeepLinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-hn.example/my-account/personal-data?origin={origin}", DeepLinkEntry.Type.CLASS, PersonalDataDeepLinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-pa.example/my-account/delete?token={token}", DeepLinkEntry.Type.CLASS, DeleteAccountDeepLinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-pa.example/my-account/personal-data?origin={origin}", DeepLinkEntry.Type.CLASS, PersonalDataDeepLinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-pe.example/my-account/delete?token={token}", DeepLinkEntry.Type.CLASS, DeleteAccountDeepLinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-pe.example/my-account/personal-data?origin={origin}", DeepLinkEntry.Type.CLASS, PersonalDataDeepLinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-py.example/my-account/delete?token={token}", DeepLinkEntry.Type.CLASS, DeleteAccountDeepLinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-py.example/my-account/personal-data?origin={origin}", DeepLinkEntry.Type.CLASS, PersonalDataDeepLinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-uy.example/my-account/delete?token={token}", DeepLinkEntry.Type.CLASS, DeleteAccountDeepLinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-uy.example/my-account/personal-data?origin={origin}", DeepLinkEntry.Type.CLASS, PersonalDataDeepLinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-ve.example/my-account/delete?token={token}", DeepLinkEntry.Type.CLASS, DeleteAccountDeepLinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-ve.example/my-account/personal-data?origin={origin}", DeepLinkEntry.Type.CLASS, PersonalDataDeepLinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop.example/my-account/delete?token={token}", DeepLinkEntry.Type.CLASS, DeleteAccountDeepLinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop.example/my-account/personal-data?origin={origin}", DeepLinkEntry.Type.CLASS, PersonalDataDeepLinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-cr.example/my-account/delete?token={token}", DeepLinkEntry.Type.CLASS, DeleteAccountDeepLinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-cr.example/my-account/personal-data?origin={origin}", DeepLinkEntry.Type.CLASS, PersonalDataDeepLinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-ni.example/my-account/delete?token={token}", DeepLinkEntry.Type.CLASS, DeleteAccountDeepLinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-ni.example/my-account/personal-data?origin={origin}", DeepLinkEntry.Type.CLASS, PersonalDataDeepLinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-sv.example/my-account/delete?token={token}", DeepLinkEntry.Type.CLASS, DeleteAccountDeepLinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-sv.example/my-account/personal-data?origin={origin}", DeepLinkEntry.Type.CLASS, PersonalDataDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-cl.example/resetPassword/c={c}", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-ar.example/resetPassword/c={c}", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-bo.example/resetPassword/c={c}", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-do.example/resetPassword/c={c}", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-ec.example/resetPassword/c={c}", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-gt.example/resetPassword/c={c}", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-hn.example/resetPassword/c={c}", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-pa.example/resetPassword/c={c}", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-pe.example/resetPassword/c={c}", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-py.example/resetPassword/c={c}", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-uy.example/resetPassword/c={c}", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-ve.example/resetPassword/c={c}", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.shop.example/resetPassword/c={c}", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-cr.example/resetPassword/c={c}", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-ni.example/resetPassword/c={c}", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-sv.example/resetPassword/c={c}", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-cl.example/resetPassword/c={c}", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-ar.example/resetPassword/c={c}", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-bo.example/resetPassword/c={c}", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-do.example/resetPassword/c={c}", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-ec.example/resetPassword/c={c}", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-gt.example/resetPassword/c={c}", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-hn.example/resetPassword/c={c}", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-pa.example/resetPassword/c={c}", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-pe.example/resetPassword/c={c}", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-py.example/resetPassword/c={c}", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-uy.example/resetPassword/c={c}", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-ve.example/resetPassword/c={c}", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.shop.example/resetPassword/c={c}", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-cr.example/resetPassword/c={c}", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-ni.example/resetPassword/c={c}", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-sv.example/resetPassword/c={c}", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-cl.example/resetPassword/c={c}", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-ar.example/resetPassword/c={c}", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-bo.example/resetPassword/c={c}", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-com-cr.example/resetPassword/c={c}", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-do.example/resetPassword/c={c}", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-ec.example/resetPassword/c={c}", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-gt.example/resetPassword/c={c}", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-hn.example/resetPassword/c={c}", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-pa.example/resetPassword/c={c}", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-pe.example/resetPassword/c={c}", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-py.example/resetPassword/c={c}", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-uy.example/resetPassword/c={c}", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-ve.example/resetPassword/c={c}", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop.example/resetPassword/c={c}", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-cr.example/resetPassword/c={c}", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-ni.example/resetPassword/c={c}", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-sv.example/resetPassword/c={c}", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("shopapp://my-account/delete?token={token}", DeepLinkEntry.Type.CLASS, DeleteAccountDeepLinkHandler.class, null),
                new DeepLinkEntry("shopapp://my-account/personal-data?origin={origin}", DeepLinkEntry.Type.CLASS, PersonalDataDeepLinkHandler.class, null),
                new DeepLinkEntry("shopapp://my-account/personal-info", DeepLinkEntry.Type.CLASS, PersonalInfoDeepLinkHandler.class, null),
                new DeepLinkEntry("renretix://my-account/personal-info", DeepLinkEntry.Type.CLASS, PersonalInfoDeepLinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-cl.example/resetPassword", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-ar.example/resetPassword", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-bo.example/resetPassword", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-do.example/resetPassword", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-ec.example/resetPassword", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-gt.example/resetPassword", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-hn.example/resetPassword", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-pa.example/resetPassword", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-pe.example/resetPassword", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-py.example/resetPassword", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-uy.example/resetPassword", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-ve.example/resetPassword", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.shop.example/resetPassword", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-cr.example/resetPassword", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-ni.example/resetPassword", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("http://www.shop-sv.example/resetPassword", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-cl.example/resetPassword", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-ar.example/resetPassword", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-bo.example/resetPassword", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-do.example/resetPassword", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-ec.example/resetPassword", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-gt.example/resetPassword", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-hn.example/resetPassword", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-pa.example/resetPassword", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-pe.example/resetPassword", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-py.example/resetPassword", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-uy.example/resetPassword", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-ve.example/resetPassword", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.shop.example/resetPassword", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-cr.example/resetPassword", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-ni.example/resetPassword", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("https://www.shop-sv.example/resetPassword", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("shopapp://my-account/dashboard", DeepLinkEntry.Type.CLASS, MyAccountDeepLinkHandler.class, null),
                new DeepLinkEntry("renretix://my-account/dashboard", DeepLinkEntry.Type.CLASS, MyAccountDeepLinkHandler.class, null),
                new DeepLinkEntry("shopapp://my-account/privacy_policy", DeepLinkEntry.Type.CLASS, PrivacyPolicyDeepLinkHandler.class, null),
                new DeepLinkEntry("renretix://my-account/privacy_policy", DeepLinkEntry.Type.CLASS, PrivacyPolicyDeepLinkHandler.class, null),
                new DeepLinkEntry("shopapp://my-account/terms_and_conditions", DeepLinkEntry.Type.CLASS, TermsAndConditionsDeepLinkHandler.class, null),
                new DeepLinkEntry("renretix://my-account/terms_and_conditions", DeepLinkEntry.Type.CLASS, TermsAndConditionsDeepLinkHandler.class, null),
                new DeepLinkEntry("shopapp://resetPassword", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-cl.example/resetPassword", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-ar.example/resetPassword", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-bo.example/resetPassword", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-com-cr.example/resetPassword", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-do.example/resetPassword", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-ec.example/resetPassword", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-gt.example/resetPassword", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-hn.example/resetPassword", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-pa.example/resetPassword", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-pe.example/resetPassword", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-py.example/resetPassword", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-uy.example/resetPassword", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-ve.example/resetPassword", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop.example/resetPassword", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-cr.example/resetPassword", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-ni.example/resetPassword", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("shopapp://www.shop-sv.example/resetPassword", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null),
                new DeepLinkEntry("shopapp://resetPassword/c={c}", DeepLinkEntry.Type.CLASS, ResetPasswordActivityDeeplinkHandler.class, null)
        );

        // Wrapping with Collections.unmodifiableList blocks set as well as add and remove; the
        // bare Arrays.asList result would still allow set, which writes through to its backing
        // array. This is the only assignment REGISTRY gets, as a static final field requires. It
        // runs once under the JVM's class initialization, before any instance exists to call
        // parseUri. If building any entry above throws, the first use of the class raises
        // ExceptionInInitializerError, and later uses raise NoClassDefFoundError. Every handler
        // except ResetPasswordActivityDeeplinkHandler is named without an import, so it resolves
        // from this same package.
        REGISTRY = Collections.unmodifiableList(initialREGISTRY);
    }


}
