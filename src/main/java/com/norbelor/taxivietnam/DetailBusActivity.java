package com.norbelor.taxivietnam;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.norbelor.taxivietnam.model.Bus;
import com.norbelor.transportation.busvietnam.R;

/**
 * Shows one Bus received as JSON in the "BUS_DETAIL" extra, the key ListTaxiActivity writes.
 */
public class DetailBusActivity extends ActionBarActivity {

	private TextView tv_id;
	private TextView tv_name;
	
	private EditText edit_route;
	private EditText edit_back;
	private EditText edit_info;
	
	private String busdetail;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail_bus);
		Bundle bundle = getIntent().getExtras();

		if (bundle != null) {

			// If there are extras but no "BUS_DETAIL", nothing is loaded and the views keep their
			// layout contents.
			if (bundle.getString("BUS_DETAIL") != null) {

				busdetail = bundle
						.getString("BUS_DETAIL");

				LoadComponent(busdetail);
			}
		} else {
			LoadComponent(busdetail);
		}
		
		
		
		
	}

	/**
	 * Looks up views, so it must run after setContentView. Gson fills Bus by field name, so
	 * renaming Bus fields changes what is read from the JSON.
	 */
	private void LoadComponent(String busDetailJson) {

		tv_id = (TextView)findViewById(R.id.tv_id);
		tv_name = (TextView)findViewById(R.id.tv_name);
		
		edit_route = (EditText)findViewById(R.id.edit_route);
		edit_back = (EditText)findViewById(R.id.edit_back);
		edit_info = (EditText)findViewById(R.id.edit_info);
		
		Gson gson = new Gson();
		Bus bus = gson.fromJson(busDetailJson, Bus.class);
		
		tv_id.setText(bus.Id);
		tv_name.setText(bus.Name);
		edit_route.setText(bus.Route);
		edit_back.setText(bus.Back);
		edit_info.setText(bus.Info);
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.detail_bus, menu);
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
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
}
