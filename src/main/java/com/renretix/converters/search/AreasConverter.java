/*
 * Builds the row list for a set of areas: one city header, then the areas sorted by name, with an
 * index-letter row before each run of areas that share a letter. getAreaViewModels sorts the
 * caller's list in place and then hands it to addAreas, which relies on that order to group the
 * letters.
 */
package com.renretix.converters.search;

import com.renretix.listadapters.selectarea.viewmodel.AreaItemViewModel;
import com.renretix.listadapters.selectarea.viewmodel.AreaViewModel;
import com.renretix.listadapters.selectarea.viewmodel.CityHeaderViewModel;
import com.renretix.listadapters.selectarea.viewmodel.IndexViewModel;
import com.renretix.models.models.location.Area;
import com.renretix.models.models.location.City;
import com.renretix.models.utils.TextNormalizer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AreasConverter {
    private void addArea(List<AreaViewModel> viewModels, Area area) {
        viewModels.add(new AreaItemViewModel(area));
    }

    /**
     * If the sorted areas are Abasto, Caballito and Centro with index letters A, C and C, the
     * appended rows are index A, Abasto, index C, Caballito, Centro.
     */
    private void addAreas(List<AreaViewModel> viewModels, List<Area> areas) {
        String currentIndexLetter = "";
        for (Area area : areas) {
            // A letter row is added at each change of letter, so a letter shows up twice if its
            // areas are not next to each other after the name sort. getIndexLetter must not return
            // null here.
            if (area.getIndexLetter().equals(currentIndexLetter)) {
                addArea(viewModels, area);
            } else {
                currentIndexLetter = area.getIndexLetter();
                addIndexLetter(viewModels, currentIndexLetter);
                addArea(viewModels, area);
            }
        }
    }

    private void addCityHeader(List<AreaViewModel> viewModels, City city) {
        viewModels.add(new CityHeaderViewModel(city));
    }

    private void addIndexLetter(List<AreaViewModel> viewModels, String indexLetter) {
        viewModels.add(new IndexViewModel(indexLetter));
    }

    public List<AreaViewModel> getAreaViewModels(City city, List<Area> areas) {
        List<AreaViewModel> viewModels = new ArrayList<>();
        // Sorts the caller's list itself, not a copy. Names are compared after lowercasing and
        // passing through TextNormalizer.formatText.
        Collections.sort(areas,
                new Comparator<Area>() {
                    @Override
                    public int compare(Area a1, Area a2) {

                        return TextNormalizer.formatText(a1.getName().toLowerCase()).compareTo(TextNormalizer.formatText(a2.getName().toLowerCase()));
                    }
                });

        // The header always comes first, so an empty area list gives just this one row.
        addCityHeader(viewModels, city);
        addAreas(viewModels, areas);

        return viewModels;
    }
}
