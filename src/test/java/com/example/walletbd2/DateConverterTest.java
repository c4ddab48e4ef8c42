package com.example.walletbd2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The rule the transaction, commission and history lists rest on: the server's "yyyy-MM-dd HH:mm:ss" made readable. */
public class DateConverterTest {
    @Test
    public void serverTimeBecomesReadableAndAnythingElseComesBackUnchanged() {
        assertEquals("17 Dec 2026, 01:45 PM", DateConverter.convertDate("2026-12-17 13:45:00"));
        assertEquals("01 Jan 2025, 12:05 AM", DateConverter.convertDate("2025-01-01 00:05:59"));
        assertEquals("2026-12-17", DateConverter.convertDate("2026-12-17"));
        assertEquals("2026-13-40 10:00:00", DateConverter.convertDate("2026-13-40 10:00:00"));
        assertEquals("", DateConverter.convertDate(""));
        assertNull(DateConverter.convertDate(null));
    }
}
