package com.norbelor.taxivietnam;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.norbelor.transportation.busvietnam.R;

/**
 * Lists the cities from R.array.cities. The tapped row position becomes the city index for
 * ListTaxiActivity.
 */
public class ListCityActivity extends ActionBarActivity {

	private ListView lv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list_city);

		LoadComponent();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.list_city, menu);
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
			// The settings item opens SettingActivity, where the language is chosen.
			GotoScreenSetting();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	private void GotoScreenAbout() {

		Intent i = new Intent(ListCityActivity.this, AboutActivity.class);
		startActivity(i);

	}

	private void GotoScreenSetting() {
		Intent i = new Intent(ListCityActivity.this, SettingActivity.class);

		startActivity(i);
	}

	private void LoadComponent() {
		lv = (ListView) findViewById(R.id.lv);
		String city[] = getResources().getStringArray(R.array.cities);

		ArrayAdapter<String> cityAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, city);

		lv.setAdapter(cityAdapter);

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				GotoListTaxiActivity(position);

			}

		});
	}

	/**
	 * The position is sent as a string under "City". ListTaxiActivity parses it and uses it to
	 * index Constant.City_Str and the FileHandler data. The order of R.array.cities must therefore
	 * match both, or the header and list show another city.
	 */
	protected void GotoListTaxiActivity(int position) {

		
		Intent i=new Intent(ListCityActivity.this,ListTaxiActivity.class);
		i.putExtra("City", String.valueOf(position));
		
		
		
		startActivity(i);

	}

}
