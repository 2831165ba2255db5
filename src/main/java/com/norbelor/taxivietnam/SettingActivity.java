package com.norbelor.taxivietnam;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.norbelor.taxivietnam.controller.MyPreference;
import com.norbelor.taxivietnam.util.Constant;
import com.norbelor.transportation.busvietnam.R;

import java.util.Locale;

public class SettingActivity extends ActionBarActivity {

	private Button mChooseLanguage;
	private Button mSave;
	private TextView textview;

	private String[] StrLanguage;
	/**
	 * Indexes StrLanguage and the Constant arrays. The dialog stores the tapped item position here
	 * directly, so the order of R.array.language must match those arrays. Constant.VI selects "vi",
	 * any other index "en".
	 */
	private int current_language = Constant.EN;

	private MyPreference mypreference;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		LoadComponent();
	}

	/**
	 * Changes the process default locale and the base context's resources. Views already built
	 * keep their text until they are recreated.
	 */
	private void SetLanguage(String language) {

		Locale locale = new Locale(language);
		Locale.setDefault(locale);

		Configuration config = new Configuration();
		config.locale = locale;
		getBaseContext().getResources().updateConfiguration(config,
				getBaseContext().getResources().getDisplayMetrics());

	}

	/**
	 * Public with a single View parameter, the form a layout's android:onClick attribute calls.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button_choose_language:
			ShowDiaglogChooseLanguage();
			break;

		case R.id.button_save:

			// Choosing in the dialog only relabels this screen. Only Save stores the index and
			// applies the locale.
			mypreference.SaveLanguage(current_language);

			String languageToLoad;
			if (current_language == Constant.VI)
				languageToLoad = "vi";
			else
				languageToLoad = "en";

			SetLanguage(languageToLoad);

			break;
		}

	}

	private void LoadComponent() {

		StrLanguage = getResources().getStringArray(R.array.language);

		mypreference = new MyPreference(this);

		current_language = mypreference.GetCurrentLanguage();

		mChooseLanguage = (Button) findViewById(R.id.button_choose_language);
		mSave = (Button) findViewById(R.id.button_save);

		textview = (TextView) findViewById(R.id.textView_change_language);

		LoadCurrentLanguage();

	}

	private void ShowDiaglogChooseLanguage() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// The title uses the language active when the dialog opens.
		builder.setTitle(Constant.CHANGE_LANGUAGE[current_language]);
		builder.setItems(StrLanguage, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {

				current_language = item;
				LoadCurrentLanguage();
				// Replaces the label LoadCurrentLanguage just set with the chosen entry from
				// StrLanguage.
				mChooseLanguage.setText(StrLanguage[current_language]);

			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}

	private void LoadCurrentLanguage() {

		mSave.setText(Constant.SAVE[current_language]);
		mChooseLanguage.setText(Constant.LANGUAGE_STR[current_language]);
		textview.setText(Constant.CHOOSE_LANGUAGE[current_language]);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.setting, menu);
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
