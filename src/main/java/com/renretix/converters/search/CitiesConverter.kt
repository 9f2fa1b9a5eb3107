/*
 * Turns a country's cities into one flat list of view models for a city picker. The list holds a
 * country header first, then the cities sorted by address name (or name), with an index entry
 * inserted before a city whenever its index letter differs from the previous city's.
 * getCityViewModels sorts the caller's list in place, and the grouping pass then walks that order.
 */
package com.renretix.converters.search

import com.renretix.listadapters.selectcity.viewmodel.CityItemViewModel
import com.renretix.listadapters.selectcity.viewmodel.CityViewModel
import com.renretix.listadapters.selectcity.viewmodel.CountryHeaderViewModel
import com.renretix.listadapters.selectcity.viewmodel.IndexViewModel
import com.renretix.models.extensions.empty
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Country

class CitiesConverter {

    private fun addCities(list: MutableList<CityViewModel>, cities: List<City>) {
        var previousLetter = String.empty()
        for (city in cities) {
            // Only adjacent cities with the same letter share one index entry, so letters A, A, B,
            // A give: index A, city, city, index B, city, index A, city.
            if (city.indexLetter == previousLetter) {
                addCity(list, city)
            } else {
                previousLetter = city.indexLetter
                addIndexLetter(list, previousLetter)
                addCity(list, city)
            }
        }
    }

    private fun addCity(list: MutableList<CityViewModel>, city: City) {
        list.add(CityItemViewModel(city))
    }

    private fun addCountryHeader(list: MutableList<CityViewModel>, country: Country) {
        list.add(CountryHeaderViewModel(country))
    }

    private fun addIndexLetter(list: MutableList<CityViewModel>, indexLetter: String) {
        list.add(IndexViewModel(indexLetter))
    }

    fun getCityViewModels(country: Country, cities: MutableList<City>): List<CityViewModel> {
        val list = ArrayList<CityViewModel>()

        // Sorts the caller's list in place, and the !! throws if a city has neither addressName
        // nor name.
        cities.sortWith { city1, city2 -> (city1.addressName ?: city1.name)!!.compareTo((city2.addressName ?: city2.name)!!) }

        addCountryHeader(list, country)

        addCities(list, cities)

        return list
    }
}
