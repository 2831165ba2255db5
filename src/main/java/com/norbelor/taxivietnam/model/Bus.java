/*
 * Plain data holder for one bus line, filled field by field by FileHandler's parser, which
 * overwrites the "CP" name the no-argument constructor presets.
 */
package com.norbelor.taxivietnam.model;

public class Bus {
	public int idLocation;
	public String Name;
	public String Id;
	public String Location = "";
	public String Route;
	public String Back;
	public String Info;

	public Bus() {
		Name = "CP";
	}

	public Bus(String name, String route, String back, String info) {
		this.Name = name;
		this.Route = route;
		this.Back = back;
		this.Info = info;
	}

	public String GetRoute() {
		return Route;
	}
}
