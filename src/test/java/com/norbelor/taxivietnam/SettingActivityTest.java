/*
 * Checks that picking a language in SettingActivity only relabels the screen, that Save stores it
 * in MyPreference, that a fresh SettingActivity shows the stored choice, and that saving
 * Vietnamese also sets the default Locale.
 */
package com.norbelor.taxivietnam;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.Button;
import android.widget.TextView;

import com.norbelor.taxivietnam.controller.MyPreference;
import com.norbelor.taxivietnam.util.Constant;
import com.norbelor.transportation.busvietnam.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

	@Test
	public void choosingRelabelsOnlyAndSaveStoresTheLanguage() {
		SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
		Button choose = (Button) activity.findViewById(R.id.button_choose_language);
		Button save = (Button) activity.findViewById(R.id.button_save);
		TextView label = (TextView) activity.findViewById(R.id.textView_change_language);
		// With nothing stored, the screen starts with Vietnamese labels, for example "Luu" on the
		// save button.
		assertEquals("Vietnamese", choose.getText().toString());
		assertEquals("Luu", save.getText().toString());

		choose.performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertArrayEquals(new CharSequence[] { "English", "Vietnamese" }, shadowOf(dialog).getItems());
		// Constant.EN is used as the item index, so it must equal English's position 0 in the
		// dialog, just as Constant.VI must be 1.
		shadowOf(dialog).clickOnItem(Constant.EN);
		assertEquals("English", choose.getText().toString());
		assertEquals("Save", save.getText().toString());
		assertEquals("Choose Language", label.getText().toString());
		MyPreference mypreference = new MyPreference(activity);
		// Choosing alone writes nothing, and only Save stores the language.
		assertFalse(mypreference.HaveCurrentLanguage());

		save.performClick();
		assertEquals(Constant.EN, mypreference.GetCurrentLanguage());

		// A new activity reads the stored language, so its button already shows "English".
		SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
		Button chooseAgain = (Button) again.findViewById(R.id.button_choose_language);
		assertEquals("English", chooseAgain.getText().toString());

		chooseAgain.performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(Constant.VI);
		again.findViewById(R.id.button_save).performClick();
		assertEquals(Constant.VI, mypreference.GetCurrentLanguage());
		// Saving Vietnamese changes the default Locale for the whole JVM, seen here as language
		// "vi".
		assertEquals("vi", Locale.getDefault().getLanguage());
	}
}
