/*
 * Holds app-wide keys, flags and UI strings. The language strings are arrays indexed by the stored
 * language code, so EN (0) picks the first entry and VI (1) the second; adding a language needs a
 * new code and one more entry in every such array. City_Str lists city names in the same order as
 * the indices that FileHandler.GetListBus(int) maps to asset files.
 */
package com.norbelor.taxivietnam.util;

public class Constant {

	public static final boolean ENABLE_AD = false;

	public static final String MAIL_SUBJECT = "Chu de";
	public static final String MAIL_CONTENT = "Noi dung";

	/**
	 * Name of the SharedPreferences file, and below it the key under which MyPreference stores the
	 * language code.
	 */
	public static final String MyPREFERENCES = "MyPreferences";
	public static final String LANGUAGE = "Language";

	public static final String ID_APP_GOOGLE_STORE = "com.example.app";
	public static final String EMAIL = "contact@mail.example";
	public static final String ID_DEVELOPER = "Sample+Developer";

	public static final String City = "City";
	public static final String BUS_DETAIL = "BUS_DETAIL";
	public static final String Slash4 = "/";
	public static final String Slash5 = " # ";

	// LANGUAGE

	public static final int EN = 0;
	public static final int VI = 1;

	public static final String QUESTION[] = { "Are you sure to call this taxi ?",
			"Bạn có muốn gọi số taxi này ?" };
	public static final String CONFIRM[] = { "Confirmation", "Xac nhan" };

	public static final CharSequence MAIL_SEND = "Thu da gui";
	public static final String[] CHANGE_LANGUAGE = { "", "" };
	public static final String[] SAVE = { "Save", "Luu" };
	public static final String[] LANGUAGE_STR = { "English", "Vietnamese" };
	public static final String[] CHOOSE_LANGUAGE = { "Choose Language",
			"Chọn ngôn ngữ" };
	public static final String[] City_Str = new String[] { "Ha Noi Bus",
			"TP Ho Chi Minh Bus", "Da Nang Bus", "Nha Trang Bus", "Da Lat Bus",
			"Ha Long(Quang Ninh) Bus", "Thai Binh Bus" };

}
