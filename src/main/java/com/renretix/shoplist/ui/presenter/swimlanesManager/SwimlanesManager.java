/*
 * Holds the swimlanes shown in a shop list and answers queries over them. Incoming lists pass
 * through getFilteredSwimlanes, which keeps only swimlanes whose type matches a
 * SwimlaneViewModelType value. setSwimlanes replaces the held list, while addSwimlanes appends to
 * it. Queries and removals match swimlanes either by code, against a SwimlanesEnumCode value, or
 * by type, against a SwimlaneViewModelType value. filterCategory and addCategoryInSwimlane edit
 * the items of CATEGORIES swimlanes in place, and the tracking list is built lazily from whatever
 * swimlanes are held when it is first requested.
 */
package com.renretix.shoplist.ui.presenter.swimlanesManager;

import com.renretix.models.enums.SwimlaneViewModelType;
import com.renretix.models.models.banner.FeaturedProduct;
import com.renretix.home.network.FoodCategoryViewModel;
import com.renretix.models.models.filter.shops.SimpleFoodCategory;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.models.shopping.shop.Swimlane;
import com.renretix.models.results.SwimlaneResultInfo;
import com.renretix.models.tracking.TrackingSwimlane;
import com.renretix.utils.filterlist.ConditionalFilter;
import com.renretix.utils.filterlist.Filter;
import com.renretix.utils.filterlist.FilterList;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class SwimlanesManager {

    private SwimlaneResultInfo swimlaneResultInfo;
    private List<Swimlane> swimlanes = new ArrayList<>();
    /**
     * Built on the first getTrackingSwimlanes call and then kept; nothing in this class resets it,
     * so later changes to swimlanes do not reach it.
     */
    private List<TrackingSwimlane> trackingSwimlanes;

    private List<Swimlane> getFilteredSwimlanes(List<Swimlane> swimlanes) {
        // The predicate keeps a swimlane only when isSupportedType accepts its type, so a swimlane
        // whose type matches no SwimlaneViewModelType value is dropped.
        ConditionalFilter<Swimlane> swimlaneFilter = field -> isSupportedType(field.getType());
        FilterList<Object> filteredSwimlanes = new FilterList<>();
        return filteredSwimlanes.filterList(swimlanes, swimlaneFilter);
    }

    private boolean validate(List<SimpleFoodCategory> selectedCategories, FoodCategoryViewModel category) {

        // Returns true when any selected category has the same name as category, comparing the
        // uppercased forms of both; the loop keeps going after a match, and an empty selection
        // gives false.
        boolean found = false;
        // Iterate over the selected categories
        for (SimpleFoodCategory s : selectedCategories) {
            // Check if the names are equal ignoring case
            if (s.getName().toUpperCase().equals(category.getName().toUpperCase())) {
                found = true;
            }
        }
        return found;
    }

    public void addCategoryInSwimlane(FoodCategoryViewModel foodCategoryViewModel) {
        // Only swimlanes whose code is the CATEGORIES value are touched. The category is inserted
        // at index 0 of each such swimlane, unless the items already contain it as judged by the
        // items' equals.
        for (Swimlane swimlane : swimlanes) {
            if (swimlane.getCode().equals(SwimlanesEnumCode.CATEGORIES.getValue())) {
                if(!swimlane.getItems().contains(foodCategoryViewModel)) {
                    swimlane.getItems().add(0, foodCategoryViewModel);
                }
            }
        }
    }

    public void addSwimlanes(final List<Swimlane> swimlanes) {
        if (swimlanes != null) {
            // A null list is ignored; otherwise only the supported swimlanes are appended, and the
            // swimlanes already held are kept.
            this.swimlanes.addAll(getFilteredSwimlanes(swimlanes));
        }
    }

    public void clearSwimlanes() {
        this.swimlanes.clear();
    }

    public boolean containsSwimlane(final SwimlanesEnumCode code) {
        // Scans every swimlane even after a match. Each held swimlane needs a non-null code,
        // because equals is called on it.
        boolean contains = false;
        if (swimlanes != null) {
            for (Swimlane sl : swimlanes) {
                if (sl.getCode().equals(code.getValue())) {
                    contains = true;
                }
            }
        }
        return contains;
    }

    /**
     * Counting only happens when a swimlane with the given code exists; otherwise the result is 0.
     */
    public int countSwimlaneByCode(final SwimlanesEnumCode code) {
        int count = 0;
        // Swimlanes sharing a code are each counted, so two CATEGORIES swimlanes give 2.
        boolean contains = containsSwimlane(code);
        if (swimlanes != null && contains) {
            for (Swimlane sl : swimlanes) {
                if (sl.getCode().equals(code.getValue())) {
                    count++;
                }
            }
        }
        return count;
    }

    public List<Swimlane> filterCategory(List<SimpleFoodCategory> selectedCategories) {
        if (swimlanes != null) {
            for (Swimlane swimlane : swimlanes) {
                // Every item of a CATEGORIES swimlane must be a FoodCategoryViewModel, or the cast
                // below throws. Items whose name matches no selected category are dropped, and the
                // swimlane receives a new item list; an empty selection leaves it with no items.
                // The held list itself is returned, edited in place.
                if (swimlane.getCode().equals(SwimlanesEnumCode.CATEGORIES.getValue())) {
                    List<FoodCategoryViewModel> selectedSwimlaneItems = new ArrayList<>();
                    for (Object item : swimlane.getItems()) {
                        FoodCategoryViewModel category = (FoodCategoryViewModel) item;
                        if (validate(selectedCategories, category)) {
                            selectedSwimlaneItems.add(category);
                        }
                    }
                    swimlane.setItems(new ArrayList<Object>(selectedSwimlaneItems));
                }
            }
        }
        return swimlanes;
    }

    public List<String> getBusinessTypesOfVendors() {
        List<String> businessTypesCodes = new ArrayList<>();
        for (Swimlane sl : swimlanes) {
            List<Object> items = sl.getItems();
            for (Object item : items) {
                if (item instanceof Shop) {
                    businessTypesCodes.add(((Shop) item).getBusinessTypeId());
                }
            }
        }
        // The HashSet removes duplicate ids but not their order; shops with ids A, B, A yield A
        // and B in an unspecified order.
        return new ArrayList<>(new HashSet<>(businessTypesCodes));
    }

    public List<FeaturedProduct> getProductSwimlane() {
        // The extra argument is the type to match, so the predicate accepts swimlanes whose type
        // equals the PRODUCTS value.
        Filter<Swimlane, SwimlaneViewModelType> swimlaneFilter = (swimlane, productType) -> productType.getValue().equals(swimlane.getType());
        FilterList<SwimlaneViewModelType> filteredSwimlanes = new FilterList<>();
        List<Swimlane> filteredShops = filteredSwimlanes.filterList(swimlanes, swimlaneFilter, SwimlaneViewModelType.PRODUCTS);
        // Only the first matching swimlane counts, and its items are returned through an unchecked
        // cast. Null, not an empty list, signals that no products swimlane is held.
        return filteredShops.size() > 0 ? (List) filteredShops.get(0).getItems() : null;
    }

    public List<Shop> getShopsOfSwimLanes() {
        List<Shop> lstShops = new ArrayList<>();
        for (Swimlane sl : swimlanes) {
            // Only PARTNERS swimlanes contribute. Items that are not a Shop are skipped, and a
            // shop present in two swimlanes is added twice.
            if (SwimlaneViewModelType.PARTNERS.getValue().equals(sl.getType())) {
                List<Object> items = sl.getItems();
                for (Object item : items) {
                    if (item instanceof Shop) {
                        lstShops.add((Shop) item);
                    }
                }
            }
        }
        return lstShops;
    }

    public Swimlane getSwimlaneBySwimlaneUiModelType(SwimlaneViewModelType swimlaneUiModelType) {
        for (Swimlane sl : swimlanes) {
            // Returns the first swimlane of that type in list order, or null when none matches.
            if (swimlaneUiModelType.getValue().equals(sl.getType())) {
                return sl;
            }
        }
        return null;
    }

    public SwimlaneResultInfo getSwimlaneResultInfo() {
        return swimlaneResultInfo;
    }

    public List<Swimlane> getSwimlanes() {
        // Hands out the held list itself, so edits by a caller change this manager's state.
        return swimlanes;
    }

    public List<TrackingSwimlane> getTrackingSwimlanes() {
        // The list is only built while the field is null, so it reflects the swimlanes held at the
        // first call.
        if (trackingSwimlanes == null) {
            List<TrackingSwimlane> trackingSwimlanes = new ArrayList<>();
            for (Swimlane swimlane : swimlanes) {
                trackingSwimlanes.add(new TrackingSwimlane(swimlane));
            }
            this.trackingSwimlanes = trackingSwimlanes;
        }
        return trackingSwimlanes;
    }

    public void removeEverythingSwimlanesExcept(final SwimlanesEnumCode code) {
        List<Swimlane> swimlanesToRemove = new ArrayList<>();
        // Matches are collected first and removed afterwards, because removing from swimlanes
        // inside its own for-each would throw ConcurrentModificationException. Every swimlane
        // carrying the kept code stays, however many there are.
        for (Swimlane sl : swimlanes) {
            if (!sl.getCode().equals(code.getValue())) {
                swimlanesToRemove.add(sl);
            }
        }
        if (swimlanesToRemove.size() > 0) {
            swimlanes.removeAll(swimlanesToRemove);
        }
    }

    public void removeSwimlane(final SwimlanesEnumCode code) {
        Swimlane swimlaneToRemove = null;
        // Later matches overwrite earlier ones, so only the last swimlane with the code is
        // removed; any others with the same code remain.
        for (Swimlane sl : swimlanes) {
            if (sl.getCode().equals(code.getValue())) {
                swimlaneToRemove = sl;
            }
        }
        if (swimlaneToRemove != null) {
            swimlanes.remove(swimlaneToRemove);
        }
    }

    public void setSwimlaneResultInfo(SwimlaneResultInfo swimlaneResultInfo) {
        this.swimlaneResultInfo = swimlaneResultInfo;
    }

    public void setSwimlanes(List<Swimlane> swimlanes) {
        // Null empties the current list in place. A non-null list makes the held reference point
        // to the filter's result instead of editing the old list.
        if (swimlanes == null) {
            this.swimlanes.clear();
        } else {
            this.swimlanes = getFilteredSwimlanes(swimlanes);
        }
    }

    /**
     * Whether a swimlane's type is one the list shows (a {@link SwimlaneViewModelType} value).
     */
    private static boolean isSupportedType(String type) {
        // A type equal to no enum value yields false, which makes getFilteredSwimlanes drop that
        // swimlane.
        for (SwimlaneViewModelType supported : SwimlaneViewModelType.values()) {
            if (supported.getValue().equals(type)) {
                return true;
            }
        }
        return false;
    }
}
