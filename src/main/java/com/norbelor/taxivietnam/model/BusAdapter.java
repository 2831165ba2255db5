/*
 * Binds a list of Bus objects to rows of the row_bus layout for a ListView, reusing any row view
 * the list hands back instead of inflating a new one each time.
 */
package com.norbelor.taxivietnam.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.norbelor.transportation.busvietnam.R;

import java.util.List;

/**
 * One row a bus, showing its Id, Name and Route. No row text depends on the language.
 */
public class BusAdapter extends ArrayAdapter<Bus> {

	public BusAdapter(Context context, List<Bus> list_bus) {
		super(context, R.layout.row_bus, list_bus);
	}

	public BusAdapter(Context context, List<Bus> list_bus, int language) {
		this(context, list_bus);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflate with attachToRoot false, because the ListView attaches the returned row itself.
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(
					R.layout.row_bus, parent, false);
		}
		// All three fields are set on every call, since a recycled row still holds the text of the
		// bus it showed before.
		Bus bus = getItem(position);
		((TextView) convertView.findViewById(R.id.tv_id)).setText(bus.Id);
		((TextView) convertView.findViewById(R.id.tv_name)).setText(bus.Name);
		((TextView) convertView.findViewById(R.id.tv_route)).setText(bus.Route);
		return convertView;
	}
}
