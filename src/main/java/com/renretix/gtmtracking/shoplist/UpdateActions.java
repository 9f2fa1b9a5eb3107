/*
 * Fixed set of shop-list update actions, each carrying the string id used when it is reported,
 * plus a helper that builds the subset treated as non-overridable.
 */
package com.renretix.gtmtracking.shoplist;

import java.util.HashSet;
import java.util.Set;

@Deprecated
public enum UpdateActions {
    FILTER("filter"),
    REMOVE_FILTER("remove_filter"),
    RESTORE("restore"),
    SORTING("sorting"),
    CHANGE_ADDRESS("change_address"),
    SEARCH("search"),
    SEARCH_FALLBACK("search_fallback"),
    SEARCH_PAST_SEARCHES("search_past_searches"),
    SEARCH_AUTOCOMPLETE("search_autocomplete"),
    REMOVE_SEARCH("remove_search"),
    REFRESH("refresh"),
    VERTICAL("vertical"),
    ENTER_CHANNEL("enter_channel"),
    LEAVE_CHANNEL("leave_channel"),
    ENTER_SWIMLANE("enter_swimlane"),
    LEAVE_SWIMLANE("leave_swimlane"),
    ENTER_VERTICAL("enter_vertical"),
    LEAVE_VERTICAL("leave_vertical");
    /**
     * Lowercase form of the constant name, for example SORTING has id "sorting" and REMOVE_FILTER
     * has "remove_filter".
     */
    public final String id;

    UpdateActions(String id) {
        this.id = id;
    }

    /**
     * Builds a new mutable HashSet on each call holding 12 of the 18 constants: every enter and
     * leave action, the four search variants, RESTORE and REMOVE_SEARCH. FILTER, REMOVE_FILTER,
     * SORTING, CHANGE_ADDRESS, REFRESH and VERTICAL are left out, and a caller may change its copy
     * without affecting others.
     */
    public static Set<UpdateActions> nonOverridableActions() {
        Set<UpdateActions> set = new HashSet<>();
        set.add(ENTER_CHANNEL);
        set.add(ENTER_SWIMLANE);
        set.add(ENTER_VERTICAL);
        set.add(LEAVE_CHANNEL);
        set.add(LEAVE_SWIMLANE);
        set.add(LEAVE_VERTICAL);
        set.add(SEARCH);
        set.add(SEARCH_PAST_SEARCHES);
        set.add(SEARCH_AUTOCOMPLETE);
        set.add(SEARCH_FALLBACK);
        set.add(RESTORE);
        set.add(REMOVE_SEARCH);
        return set;
    }
}
