/*
 * Displays an HTML page built from a text asset in a WebView. onCreate sets the layout first and
 * then LoadComponent looks up the view and loads the text that FileHandler converts.
 */
package com.norbelor.taxivietnam;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.webkit.WebView;

import com.norbelor.taxivietnam.controller.FileHandler;
import com.norbelor.transportation.busvietnam.R;

/**
 * Shows about.txt from the assets, its first line as the title.
 */
public class AboutActivity extends ActionBarActivity {

	private WebView webview;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before LoadComponent, or findViewById returns null and the load
		// call fails.
		setContentView(R.layout.activity_about);
		LoadComponent();
	}

	private void LoadComponent() {
		webview = (WebView) findViewById(R.id.webview);
		FileHandler filehandler = new FileHandler(this);
		// The converted text is loaded as text/html in UTF-8 with no base URL and no history URL.
		webview.loadDataWithBaseURL(null,
				filehandler.ReadTxtForWebView("about.txt"), "text/html",
				"UTF-8", null);
	}
}
