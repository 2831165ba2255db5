/*
 * Wraps a private SharedPreferences file to store and read the chosen UI language. The constructor
 * opens the file and a single editor; SaveLanguage writes through that editor synchronously with
 * commit, and GetCurrentLanguage falls back to Constant.VI until a value has been stored.
 */
package com.norbelor.taxivietnam.controller;

import android.content.Context;
import android.content.SharedPreferences;

import com.norbelor.taxivietnam.util.Constant;

public class MyPreference {
	SharedPreferences.Editor editor;
	Context context;
	/**
	 * Static, so each new instance replaces it for all existing instances.
	 */
	static SharedPreferences sharedpreferences;

	Integer current_language = Constant.VI;
	Integer current_typecompass = 0;
	Integer current_gender = 0;
	Integer current_birthday = 1987;
	Integer current_namxem = 2015;
	Integer current_background = 0;

	public MyPreference(Context context) {
		this.context = context;
		sharedpreferences = context.getSharedPreferences(Constant.MyPREFERENCES,
				Context.MODE_PRIVATE);
		editor = sharedpreferences.edit();
	}

	public int GetCurrentLanguage() {
		if (sharedpreferences.contains(Constant.LANGUAGE)) {
			current_language = sharedpreferences.getInt(Constant.LANGUAGE,
					current_language);
		}
		return current_language;
	}

	public void SaveLanguage(int lan) {
		editor.putInt(Constant.LANGUAGE, lan);
		editor.commit();
	}

	public Boolean HaveCurrentLanguage() {
		return sharedpreferences.contains(Constant.LANGUAGE);
	}

}
