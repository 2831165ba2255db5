/*
 * Shows the buses of one city in a list, lets the user filter them by typing, and opens a detail
 * screen for the tapped bus. onCreate parses the city index from the "City" extra and passes it to
 * LoadComponent. LoadComponent loads that city's buses through FileHandler, builds the adapter
 * with the saved language, and wires up the search box and row taps. Each edit reruns
 * SearchBusByWord over list_bus and sets a new adapter. A tap reruns the same filter so the row
 * position matches the shown list, then sends that bus as JSON to DetailBusActivity.
 */
package com.norbelor.taxivietnam;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.norbelor.taxivietnam.controller.FileHandler;
import com.norbelor.taxivietnam.controller.MyPreference;
import com.norbelor.taxivietnam.model.Bus;
import com.norbelor.taxivietnam.model.BusAdapter;
import com.norbelor.taxivietnam.util.Constant;
import com.norbelor.transportation.busvietnam.R;

import java.util.ArrayList;
import java.util.List;

public class ListTaxiActivity extends ActionBarActivity {

	private FileHandler filehandler;
	private ListView lv;
	private TextView tv;
	
	private EditText edit_bus;

	private List<Bus> list_bus;

	private MyPreference mypreference;
	
	/**
	 * Defaults to city 0 when the intent carries no extras; SearchBusByWord also reads it to
	 * reload the city on an empty search.
	 */
	private int idcity = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list_taxi);

		Bundle bundle = getIntent().getExtras();

		if (bundle != null) {

			if (bundle.getString("City") != null) {

				// The city list sends String.valueOf(position), so parsing recovers the tapped row
				// index, e.g. "2" becomes 2.
				idcity = Integer.parseInt(bundle.getString("City"));
				
				LoadComponent(idcity);
			}
		} else {
			LoadComponent(idcity);
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.list_taxi, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		int id = item.getItemId();

		// noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			// In this screen the settings item opens the About screen.
			GotoScreenAbout();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	private void GotoScreenAbout() {

		Intent i = new Intent(ListTaxiActivity.this, AboutActivity.class);
		startActivity(i);

	}

	private void LoadComponent(int cityIndex) {

		filehandler = new FileHandler(this);
		mypreference = new MyPreference(this);
		
		lv = (ListView) findViewById(R.id.lv);
		list_bus = filehandler.GetListBus(cityIndex);

		int language = mypreference.GetCurrentLanguage();

		BusAdapter busadapter = new BusAdapter(this, list_bus, language);

		lv.setAdapter(busadapter);

		tv = (TextView)findViewById(R.id.header);
		// cityIndex also indexes Constant.City_Str, so the header shows the city name stored at
		// that position.
		tv.setText(Constant.City_Str[cityIndex]);
		
		edit_bus = (EditText) findViewById(R.id.edit_find);
		edit_bus.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

				// Filtering runs after every edit, so each keystroke builds a new adapter over the
				// matching buses.
				SearchBus(edit_bus.getText().toString());

			}
		});

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// Running the current filter again gives exactly the rows shown, so position
				// picks the tapped bus; list_bus keeps the whole city for later searches.
				List<Bus> shown = SearchBusByWord(edit_bus.getText().toString(),
						list_bus);
				
				Gson gson = new Gson();
				
				String jsonbus = gson.toJson(shown.get(position));
				
				Intent intent = new Intent(getApplicationContext(),DetailBusActivity.class);
				
				intent.putExtra("BUS_DETAIL", jsonbus);
				
				startActivity(intent);
			}

		});

	}

	private void SearchBus(String keyword) {

		List<Bus> result = SearchBusByWord(keyword, list_bus);

		if (result != null) {
			if (result.size() > 0) {
				Log.d("SearchBus Size", " " + result.size());
			}
		}

		// Unlike the adapter in LoadComponent, this one is built without the language argument.
		BusAdapter busadapter = new BusAdapter(this, result);

		lv.setAdapter(busadapter);

	}

	/**
	 * Keeps buses whose Name, Route or Id contains find, case-sensitively and in list order. For
	 * example, "0" against Ids "01" and "12" keeps only "01". An empty find reloads the whole
	 * city, and a null or empty listbus gives null.
	 */
	private List<Bus> SearchBusByWord(String find, List<Bus> listbus) {

		List<Bus> ret = new ArrayList<Bus>();

		Log.d("SearchByWord", find);

		// An empty search reloads the full list for the current city
		if (find.equals("")) {
			// Two separate GetListBus calls, so list_bus and the returned list are distinct lists
			// rather than one shared list.
			list_bus = filehandler.GetListBus(idcity);
			ret = filehandler.GetListBus(idcity);

		} else {

			if (listbus == null) {
				ret = null;

			} else {

				if (listbus.size() < 1) {
					ret = null;
				} else {

					for (int i = 0; i < listbus.size(); i++) {

						if (listbus.get(i).Name.contains(find)
								|| listbus.get(i).Route.contains(find)
										|| listbus.get(i).Id.contains(find)) {

							ret.add(listbus.get(i));

						}

					}

				}

			}

		}


		return ret;
	}
}
