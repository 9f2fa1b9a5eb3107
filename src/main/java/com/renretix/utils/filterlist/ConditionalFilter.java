/*
 * Single-argument predicate that FilterList uses to keep or drop each item.
 */
package com.renretix.utils.filterlist;

public interface ConditionalFilter<T> {

    boolean isMatched(T model);
}
