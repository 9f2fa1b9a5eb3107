/*
 * Mutable holder for the map screen's choices: the location chain from country down to street, the
 * address, two locations, tracking origin and map type. There is no constructor or validation, so
 * every field is null until its setter runs and each getter returns whatever was last stored.
 */
package com.renretix.presenters.map;

import com.renretix.models.enums.MapTrackingOrigin;
import com.renretix.models.models.location.Address;
import com.renretix.models.models.location.Area;
import com.renretix.models.models.location.City;
import com.renretix.models.models.location.Country;
import com.renretix.models.models.location.Street;
import com.renretix.models.models.utils.Location;
import com.renretix.presenters.map.strategies.MapType;

import java.util.List;

public class ValidationMapState {
    /**
     * Country, city and area are set independently; no check makes them belong together.
     */
    private Country country;
    private City city;
    private Area area;
    /**
     * setStreets keeps the caller's list reference, so later changes to that list show through
     * getStreets.
     */
    private List<Street> streets;
    /**
     * Nothing ties selectedStreet to an entry of streets or keeps it in step with enteredStreet;
     * callers keep them consistent.
     */
    private Street selectedStreet;
    private String enteredStreet;
    private Address address;
    /**
     * Stored apart from location, so the two can differ; neither setter touches the other.
     */
    private Location cameraLocationOnConfirm;
    private Location location;
    private MapTrackingOrigin mapTrackingOrigin;
    private MapType mapType;

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public Area getArea() {
        return area;
    }

    public void setArea(Area area) {
        this.area = area;
    }

    public Location getCameraLocationOnConfirm() {
        return cameraLocationOnConfirm;
    }

    public void setCameraLocationOnConfirm(Location cameraLocationOnConfirm) {
        this.cameraLocationOnConfirm = cameraLocationOnConfirm;
    }

    public City getCity() {
        return city;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public String getEnteredStreet() {
        return enteredStreet;
    }

    public void setEnteredStreet(String enteredStreet) {
        this.enteredStreet = enteredStreet;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public MapTrackingOrigin getMapTrackingOrigin() {
        return mapTrackingOrigin;
    }

    public void setMapTrackingOrigin(MapTrackingOrigin mapTrackingOrigin) {
        this.mapTrackingOrigin = mapTrackingOrigin;
    }

    public MapType getMapType() {
        return mapType;
    }

    public void setMapType(MapType mapType) {
        this.mapType = mapType;
    }

    public Street getSelectedStreet() {
        return selectedStreet;
    }

    public void setSelectedStreet(Street selectedStreet) {
        this.selectedStreet = selectedStreet;
    }

    public List<Street> getStreets() {
        return streets;
    }

    public void setStreets(List<Street> streets) {
        this.streets = streets;
    }

}
