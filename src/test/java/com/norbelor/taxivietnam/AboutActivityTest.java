/*
 * Robolectric test that reaches the about screen from a city's bus list menu and checks the HTML
 * handed to its WebView.
 */
package com.norbelor.taxivietnam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.norbelor.transportation.busvietnam.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

	@Test
	public void busListMenuOpensTheAboutText() {
		ListTaxiActivity list = ListTaxiActivityTest.openCity("0");
		// From the bus list, action_settings starts AboutActivity, which the next assertion checks
		// by class name.
		shadowOf(list).clickMenuItem(R.id.action_settings);
		Intent intent = shadowOf(list).getNextStartedActivity();
		assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());

		// Building from the captured intent runs the real start path, and setup() drives it
		// through create and resume.
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
		// The shadow keeps the arguments of the last loadDataWithBaseURL call, and data is the
		// HTML string.
		String html = shadowOf((WebView) about.findViewById(R.id.webview))
				.getLastLoadDataWithBaseURL().data;
		// The HTML is the failure message, so a failing run prints the whole page.
		assertTrue(html, html.contains("<h1>Bus Vietnam</h1>"));
		assertTrue(html, html.contains("The bus routes of seven cities of Vietnam"));
	}
}
