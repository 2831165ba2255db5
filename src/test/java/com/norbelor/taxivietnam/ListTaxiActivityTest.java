/*
 * Drives the per-city bus list. openCity builds ListTaxiActivity with the city index as a string
 * extra, and the tests check the header and rows of one city's file, the case-sensitive filtering
 * done by the edit_find box, and that tapping a filtered row opens DetailBusActivity for the bus
 * shown at that position.
 */
package com.norbelor.taxivietnam;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.norbelor.taxivietnam.model.Bus;
import com.norbelor.taxivietnam.util.Constant;
import com.norbelor.transportation.busvietnam.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListTaxiActivityTest {

	/**
	 * Package-private and static so AboutActivityTest can reuse it; city is an index string such
	 * as "0".
	 */
	static ListTaxiActivity openCity(String city) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListTaxiActivity.class);
		intent.putExtra(Constant.City, city);
		return Robolectric.buildActivity(ListTaxiActivity.class, intent).setup().get();
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	@Test
	public void cityShowsItsHeaderAndTheBusesOfItsFile() {
		ListTaxiActivity activity = openCity("2");
		// The header is read through the decor view, so any TextView in the window can be found.
		assertEquals("Da Nang Bus", text(activity.getWindow().getDecorView(), R.id.header));
		ListView lv = (ListView) activity.findViewById(R.id.lv);
		// City "2" lists exactly two buses, and position 1 is R6.
		assertEquals(2, lv.getAdapter().getCount());
		// Passing a null convertView makes BusAdapter inflate and fill a fresh row, which tests
		// its binding directly.
		View row = lv.getAdapter().getView(1, null, lv);
		assertEquals("R6", text(row, R.id.tv_id));
		assertEquals("Da Nang - Ai Nghia", text(row, R.id.tv_name));
		assertEquals("Ben xe Trung tam Da Nang - Hoa Cam - Tuy Loan - Ai Nghia",
				text(row, R.id.tv_route));
	}

	@Test
	public void searchKeepsTheMatchesAndClearingShowsAll() {
		ListTaxiActivity activity = openCity("0");
		EditText find = (EditText) activity.findViewById(R.id.edit_find);
		ListView lv = (ListView) activity.findViewById(R.id.lv);

		find.setText("Yen Nghia");
		// The count changes right after setText, so filtering runs synchronously on each text
		// change.
		assertEquals(2, lv.getAdapter().getCount());
		assertEquals("02", ((Bus) lv.getAdapter().getItem(1)).Id);
		find.setText("yen nghia");
		// Matching is case-sensitive: "Yen Nghia" keeps two buses, "yen nghia" keeps none.
		assertEquals(0, lv.getAdapter().getCount());
		find.setText("");
		// Clearing the box restores all three buses of city "0".
		assertEquals(3, lv.getAdapter().getCount());
	}

	@Test
	public void tappingARowAfterASearchShowsThatBus() {
		ListTaxiActivity activity = openCity("0");
		EditText find = (EditText) activity.findViewById(R.id.edit_find);
		ListView lv = (ListView) activity.findViewById(R.id.lv);
		find.setText("Cau Giay");
		// Position 0 is counted in the filtered list, so the detail must show bus 09 and not the
		// city's first bus.
		shadowOf(lv).performItemClick(0);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(DetailBusActivity.class.getName(), intent.getComponent().getClassName());

		View detail = Robolectric.buildActivity(DetailBusActivity.class, intent).setup().get()
				.getWindow().getDecorView();
		assertEquals("09", text(detail, R.id.tv_id));
		assertEquals("Bo Ho - Cau Giay - Bo Ho", text(detail, R.id.tv_name));
		assertEquals("Bo Ho - Trang Tien - Kim Ma - Cau Giay - Xuan Thuy - Bo Ho",
				text(detail, R.id.edit_route));
		assertEquals("Tuyen vong, chieu ve di theo chieu di", text(detail, R.id.edit_back));
		// Info is shown on several lines, one per line of the expected text.
		assertEquals("Gio chay 5h00 - 21h00\nTan suat 15 phut\nGia ve 7000 VND",
				text(detail, R.id.edit_info));

		// The tap leaves the city's list whole, so a broader word finds the other bus too.
		find.setText("Cau");
		assertEquals(2, lv.getAdapter().getCount());
	}
}
