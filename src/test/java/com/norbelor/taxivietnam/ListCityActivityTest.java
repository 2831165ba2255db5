/*
 * Checks the launcher screen end to end. The manifest's launch intent must name ListCityActivity,
 * the list holds one entry per City_Str, a tapped row starts ListTaxiActivity with the row index
 * as a string extra, and the menu opens SettingActivity.
 */
package com.norbelor.taxivietnam;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import com.norbelor.taxivietnam.util.Constant;
import com.norbelor.transportation.busvietnam.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListCityActivityTest {

	@Test
	public void launcherListsTheCitiesOpensOneAndTheSettings() {
		Context context = RuntimeEnvironment.getApplication();
		// Asking the package manager for the launch intent proves the manifest, not the test,
		// picks ListCityActivity.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(
				context.getPackageName());
		assertEquals(ListCityActivity.class.getName(), launch.getComponent().getClassName());

		ListCityActivity activity = Robolectric.buildActivity(ListCityActivity.class, launch)
				.setup().get();
		ListView lv = (ListView) activity.findViewById(R.id.lv);
		assertEquals(Constant.City_Str.length, lv.getAdapter().getCount());
		// Entries follow City_Str order, so position 5 is "Ha Long (Quang Ninh)".
		assertEquals("Ha Long (Quang Ninh)", lv.getAdapter().getItem(5));

		shadowOf(lv).performItemClick(5);
		Intent city = shadowOf(activity).getNextStartedActivity();
		assertEquals(ListTaxiActivity.class.getName(), city.getComponent().getClassName());
		// The city goes as the index in string form, "5", matching what
		// ListTaxiActivityTest.openCity sends.
		assertEquals("5", city.getStringExtra(Constant.City));

		// Here action_settings opens SettingActivity, while on the bus list the same id opens
		// AboutActivity.
		shadowOf(activity).clickMenuItem(R.id.action_settings);
		assertEquals(SettingActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
