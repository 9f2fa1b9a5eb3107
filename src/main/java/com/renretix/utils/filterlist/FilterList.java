/*
 * Builds new lists holding, in their original order, the items a predicate accepts; the input list
 * is not modified.
 */
package com.renretix.utils.filterlist;

import java.util.ArrayList;
import java.util.List;

public class FilterList<E> {

    /**
     * Passes the same param to every isMatched call. An empty input yields an empty list.
     */
    public <T> List filterList(List<T> list, Filter filter, E param) {

        List filteredList = new ArrayList();

        for (T model : list) {
            if (filter.isMatched(model, param))
                filteredList.add(model);
        }

        return filteredList;
    }

    public <T> List filterList(List<T> list, ConditionalFilter filter) {

        List filteredList = new ArrayList();

        for (T model : list) {
            if (filter.isMatched(model))
                filteredList.add(model);
        }

        return filteredList;
    }
}
