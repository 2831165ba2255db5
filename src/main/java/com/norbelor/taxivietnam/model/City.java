/*
 * Plain data holder for a city entry; the two-argument constructor sets only name and information,
 * leaving the other fields at their defaults.
 */
package com.norbelor.taxivietnam.model;

public class City {
	public int idLocation;
	public String Name;
	public String Information = "";
	public String Location = "";
	public String img_name;

	public City() {
		Name = "CP";
		Information = "044444";
	}

	public City(String name, String information) {
		this.Name = name;
		this.Information = information;
	}
}
