/*
 * Predicate taking an item plus an extra parameter, used by FilterList.
 */
package com.renretix.utils.filterlist;

public interface Filter<T, E> {

    boolean isMatched(T model, E param);
}
