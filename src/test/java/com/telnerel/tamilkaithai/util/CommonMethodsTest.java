package com.telnerel.tamilkaithai.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telnerel.tamilkavithai.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonMethodsTest {

	@Test
	public void aSyncIsDueOnlyAfterMoreThanFiveWholeDays() {
		long now = CommonMethods.getEpochMilliSeconds();
		assertFalse(CommonMethods.checkSession(now - 5 * CommonMethods.DAY_CALCULATE - CommonMethods.HOUR_CALCULATE));
		assertTrue(CommonMethods.checkSession(now - 6L * CommonMethods.DAY_CALCULATE));
		assertTrue(CommonMethods.checkSession(0));
	}

	@Test
	public void theUrlCarriesTheNidOnlyWhenOneIsGiven() {
		assertEquals("http://localhost:8765/kavithai/7", CommonMethods.getUrl(TestSupport.context(), "kavithai/7", 0));
		assertEquals("http://localhost:8765/kavithai/7?nid=12", CommonMethods.getUrl(TestSupport.context(), "kavithai/7", 12));
	}
}
