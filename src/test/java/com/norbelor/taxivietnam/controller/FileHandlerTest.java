/*
 * Parses the bus file of every city index, from 0 to City_Str.length - 1, through
 * FileHandler.GetListBus, and requires each city to have buses and each bus to have every field
 * set.
 */
package com.norbelor.taxivietnam.controller;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.norbelor.taxivietnam.model.Bus;
import com.norbelor.taxivietnam.util.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FileHandlerTest {

	@Test
	public void everyCityFileParsesIntoWholeBuses() {
		FileHandler filehandler = new FileHandler(RuntimeEnvironment.getApplication());
		for (int city = 0; city < Constant.City_Str.length; city++) {
			List<Bus> buses = filehandler.GetListBus(city);
			// The city name is the failure message, so an empty file is reported by city.
			assertFalse(Constant.City_Str[city], buses.isEmpty());
			for (Bus bus : buses) {
				assertNotNull(bus.Id);
				assertNotNull(bus.Name);
				assertNotNull(bus.Route);
				assertNotNull(bus.Back);
				// Info is dereferenced here, so a null Info fails with an exception rather than an
				// assertion, and the message shows the offending Info.
				assertFalse(bus.Info, bus.Info.contains(";"));
			}
		}
	}
}
