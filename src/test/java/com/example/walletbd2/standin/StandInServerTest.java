package com.example.walletbd2.standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The stand-in server's own rules, over HTTPS as the app sends its requests (form POSTs to BASE_URL + "x.php"). */
public class StandInServerTest {
    private static final String BASE = "https://app-backend.example/service/";
    private static final HttpClient http = HttpClient.newHttpClient();

    @BeforeClass public static void startServer() { StandInServer.start(); }

    @AfterClass public static void stopServer() { StandInServer.stop(); }

    @Before public void reseed() { StandInServer.reset(); }

    /** A Volley-style form POST (fields URL-encoded, trailing "&"); answers the body. */
    private static String post(String file, String... kv) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2)
            body.append(URLEncoder.encode(kv[i], "UTF-8")).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8")).append('&');
        HttpResponse<String> res = http.send(HttpRequest.newBuilder(URI.create(BASE + file))
                .header("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                .POST(HttpRequest.BodyPublishers.ofString(body.toString())).build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(200, res.statusCode());
        assertTrue(res.headers().firstValue("Content-Type").orElse("").contains("charset=utf-8"));
        return res.body();
    }

    @Test public void loginChecksPasswordAndBindsTheDevice() throws Exception {
        assertTrue(post("login.php", "phone", "01711223344", "password", "wrong12", "device_id", "dev-A", "device_model", "Pixel 7")
                .contains("\"success\":false"));
        String ok = post("login.php", "phone", "01711223344", "password", "rahim123", "device_id", "dev-A", "device_model", "Pixel 7");
        assertTrue(ok, ok.contains("\"success\":true") && ok.contains("লগইন সফল হয়েছে") && ok.contains("\"user_id\":\"KQ4830217\""));
        String other = post("login.php", "phone", "01711223344", "password", "rahim123", "device_id", "dev-B", "device_model", "Galaxy");
        assertTrue(other, other.contains("\"success\":false") && other.contains("\"device_info\":\"Pixel 7\""));
        assertTrue(post("logout.php", "phone", "01711223344", "device_id", "dev-A").contains("\"success\":true"));
        assertTrue(post("login.php", "phone", "01711223344", "password", "rahim123", "device_id", "dev-B", "device_model", "Galaxy")
                .contains("\"success\":true"));
        assertEquals("This Phone Number used earlier",
                post("register.php", "name", "X", "phone", "01711223344", "password", "abcdef", "pin", "1111", "user_id", "AA1234567"));
    }

    @Test public void deductTakesTheNamedBalanceAndRefusesWhenShort() throws Exception {
        String code = "MN7741920", phone = "01912334455";       // balance 300, bKash/Nagad balance 0
        assertTrue(post("deduct_voucher_balance_for_drive_offer.php", "user_id", code, "cost", "300.01").contains("\"success\":false"));
        assertTrue(post("deduct_balance_for_bkash_nagad.php", "user_id", code, "cost", "10.0").contains("\"success\":false"));
        assertEquals(300.0, StandInServer.balance(phone, "balance"), 0.001);
        post("mobilerechargeinsert.php", "name", "Salma Akter", "phone", phone, "plan", "Prepaid", "rechargenumber", "01755000555",
                "amount", "100", "cost", "98.0", "status", "Pending", "cur_bal", "202.0", "user_id", code, "trxId", "TXN_WALLET_1_1");
        assertTrue(post("deduct_voucher_balance_for_drive_offer.php", "user_id", code, "cost", "98.0").contains("\"success\":true"));
        assertEquals(202.0, StandInServer.balance(phone, "balance"), 0.001);
        List<Map<String, Object>> txns = StandInServer.records("transactions", phone);
        Map<String, Object> t = txns.get(txns.size() - 1);
        assertEquals("Mobile Recharge", t.get("transaction_type"));
        assertEquals("Pending", t.get("status"));
        assertEquals(202.0, ((Number) t.get("cur_bal")).doubleValue(), 0.001);
    }

    @Test public void resellerTransferMovesBalanceAndShowsInBothHistories() throws Exception {
        post("add_balance_reseller.php", "name", "Karim Hasan", "phone", "01819556677", "user_id", "RT5092384", "added_by", "KQ4830217",
                "now_bal", "25000.0", "cur_balance", "1500.00", "balance", "700", "note", "April");
        assertEquals(24300.0, StandInServer.balance("01711223344", "balance"), 0.001);
        assertEquals(2200.0, StandInServer.balance("01819556677", "balance"), 0.001);
        assertTrue(post("fetch_payment_history.php", "user_id", "KQ4830217", "reseller_id", "RT5092384").startsWith("[{\"balance\":\"700.00\""));
        assertTrue(post("fetch_receive_history.php", "user_id", "RT5092384").contains("\"note\":\"April\""));
        assertTrue(post("fetch_add_balance_history.php", "user_id", "RT5092384").contains("\"total_amount\":\"1700.00\""));
        // more than the giver holds, or to someone else's reseller: refused and nothing moves
        assertFalse(post("add_balance_reseller.php", "user_id", "RT5092384", "added_by", "KQ4830217", "balance", "99999", "note", "")
                .contains("\"success\":true"));
        assertFalse(post("add_balance_reseller.php", "user_id", "RT5092384", "added_by", "BD6203518", "balance", "10", "note", "")
                .contains("\"success\":true"));
        assertEquals(2200.0, StandInServer.balance("01819556677", "balance"), 0.001);
    }

    @Test public void reportsCountOnlyTheAskedPeriod() throws Exception {
        // seed: a recharge today (cost 97), a bill 45 days ago (cost 860)
        String daily = post("report_api.php", "phone", "01711223344", "report_type", "daily");
        assertTrue(daily, daily.contains("\"mobile_recharge\":\"97.00\"") && daily.contains("\"bill_pay\":\"0.00\""));
        String full = post("report_api.php", "phone", "01711223344", "report_type", "full");
        assertTrue(full, full.contains("\"bill_pay\":\"860.00\"") && full.contains("\"current_balance\":\"25000.00\""));
        HttpResponse<String> week = http.send(HttpRequest.newBuilder(URI.create(BASE
                + "get_income_expense_report_by_user.php?phone=01711223344&type=Mobile_Recharge&date_range=Last_7_Days")).build(),
                HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8));
        assertTrue(week.body(), week.body().contains("\"total_requested\":100,") && week.body().contains("\"customer_commission\":3,"));
        assertTrue(post("report_api.php", "phone", "01711223344", "report_type", "yearly").contains("\"success\":false"));
    }
}
