// Stand-in for the metadata server: a location.
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.Location;

public class LocationImpl extends RootImpl implements Location {

	public LocationImpl() {
		super("Location");
	}

	public String getAddress() {
		return getAttribute("Address");
	}

	public void setAddress(String address) {
		setAttribute("Address", address);
	}

	public String getArea() {
		return getAttribute("Area");
	}

	public void setArea(String area) {
		setAttribute("Area", area);
	}

	public String getCity() {
		return getAttribute("City");
	}

	public void setCity(String city) {
		setAttribute("City", city);
	}

	public String getCountry() {
		return getAttribute("Country");
	}

	public void setCountry(String country) {
		setAttribute("Country", country);
	}

	public String getLocationType() {
		return getAttribute("LocationType");
	}

	public void setLocationType(String locationType) {
		setAttribute("LocationType", locationType);
	}

	public String getPostCode() {
		return getAttribute("PostCode");
	}

	public void setPostCode(String postCode) {
		setAttribute("PostCode", postCode);
	}
}
