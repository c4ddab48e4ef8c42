package com.example.walletbd2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.example.walletbd2.indian.ApiHelper;
import com.example.walletbd2.standin.StandInServer;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** indian.ApiHelper against the stand-in India API: a recharge taken, an error answer, no server at all. */
@RunWith(RobolectricTestRunner.class)
public class ApiHelperTest {
    private final AppDriver driver = new AppDriver();

    @Test
    public void answersGoToOnSuccessAndFailuresToOnError() throws Exception {
        ApiHelper api = new ApiHelper(AppDriver.app(), "rd-local-key", "01711000000");

        String ref = ApiHelper.generateRefNo();
        String[] answer = call(api, ref, "RJ", "9876543210", "149");
        JSONObject ok = new JSONObject(answer[0]);
        assertEquals("0", ok.optString("STATUSCODE"));
        assertEquals(ref, ok.optString("REFNO"));
        assertEquals("Jio", StandInServer.records("gateway", null).get(0).get("operator"));

        answer = call(api, ApiHelper.generateRefNo(), "RJ", "9876543210", "5");
        JSONObject bad = new JSONObject(answer[0]);
        assertEquals("4", bad.optString("STATUSCODE"));
        assertEquals("Invalid amount", bad.optString("STATUSMSG"));
        assertEquals(1, StandInServer.records("gateway", null).size());

        StandInServer.stop();                                                  // nothing answers at the API's address
        try {
            answer = call(api, ApiHelper.generateRefNo(), "RJ", "9876543210", "149");
            assertNull(answer[0]);
            assertNotNull(answer[1]);
        } finally {
            StandInServer.start();
        }
    }

    /** Calls makeRecharge and runs the main looper until a callback came: {onSuccess JSON, onError text}. */
    private String[] call(ApiHelper api, String ref, String sim, String number, String amount) {
        AtomicReference<String[]> got = new AtomicReference<>();
        api.makeRecharge(ref, sim, number, "", amount, "0", new ApiHelper.ApiCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                got.set(new String[] {response.toString(), null});
            }

            @Override
            public void onError(String error) {
                got.set(new String[] {null, error});
            }
        });
        assertTrue("no answer", driver.runUntil(() -> got.get() != null, 30000));
        return got.get();
    }
}
