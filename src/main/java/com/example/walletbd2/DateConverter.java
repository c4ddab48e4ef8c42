package com.example.walletbd2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateConverter {

    /**
     * The server's "yyyy-MM-dd HH:mm:ss" as "17 Dec 2026, 01:45 PM". Anything else comes back
     * unchanged.
     */
    public static String convertDate(String date) {
        SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        in.setLenient(false);
        try {
            return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(in.parse(date));
        } catch (ParseException e) {
            return date;
        }
    }
}
