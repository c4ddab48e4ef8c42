// Stand-in (test only) for the outside servers the app calls: updates.example (version info and the APK),
// secure.sohojpaybd.com (SohojPay recharge requests), api.successtopup.com (SuccessTopup recharge and package
// requests), cardshop.example (dollar cards; a purchase is paid from the buyer's balance in the backend's Store)
// and india-recharge.example (the India recharge API of indian.ApiHelper). Answers come from the request and Store.
package com.example.walletbd2.standin;

import com.example.walletbd2.standin.StandInServer.Req;
import com.example.walletbd2.standin.StandInServer.Res;

import java.util.Map;

import static com.example.walletbd2.standin.Backend.obj;
import static com.example.walletbd2.standin.Store.money;
import static com.example.walletbd2.standin.Store.num;
import static com.example.walletbd2.standin.Store.parse;
import static com.example.walletbd2.standin.Store.round;
import static com.example.walletbd2.standin.Store.str;

final class Gateways {
    private Gateways() { }

    @SuppressWarnings("unchecked")
    static Res handle(Store s, Req r) {
        String at = r.host + r.path;
        switch (at) {
            // ---- updates.example ----
            case "updates.example/walletbd/access.php": return Res.json(s.seed.get("app_access"));
            case "updates.example/walletbd/get_latest_version.php": return Res.json(s.seed.get("latest_version"));
            // ---- SohojPay ----
            case "secure.sohojpaybd.com/recharge/request/create": {
                String number = r.any("number"), tran = r.any("tran_id");
                double amount = parse(r.any("amount"));
                String why = r.headers.getOrDefault("sohojpay-api-key", "").isEmpty()
                        ? "API key missing" : !number.matches("01[3-9]\\d{8}") ? "Invalid mobile number"
                        : !(amount >= 10 && amount <= 5000) ? "Invalid amount (10 - 5000)" : tran.isEmpty() ? "tran_id is required"
                        : seen(s, "sohojpay", tran) ? "Duplicate tran_id" : null;
                if (why != null) return Res.json(obj("status", 0, "message", why));
                s.gatewayRequests.add(obj("gateway", "sohojpay", "trxid", tran, "number", number, "operator", r.any("operator"),
                        "amount", amount, "status", "Pending", "created_at", Store.now()));
                return Res.json(obj("status", 1, "message", "Recharge request is successful", "tran_id", tran));
            }
            // ---- SuccessTopup ----
            case "api.successtopup.com/api/recharge": {
                String number = r.any("number"), trx = r.any("trxid");
                double amount = parse(r.any("amount"));
                String why = !number.matches("01[3-9]\\d{8}") ? "Invalid mobile number" : !(amount > 0) ? "Invalid amount"
                        : r.any("successtopup_key").isEmpty() || r.any("successtopup_secret").isEmpty() ? "Key and secret are required"
                        : trx.isEmpty() ? "trxid is required" : seen(s, "successtopup", trx) ? "Duplicate trxid" : null;
                if (why != null) return Res.json(obj("result", false, "message", why));
                s.gatewayRequests.add(obj("gateway", "successtopup", "trxid", trx, "number", number, "operator", r.any("operator"),
                        "amount", amount, "package_id", r.any("package_id"), "status", "Pending", "created_at", Store.now()));
                return Res.json(obj("result", true, "message", (r.any("package_id").isEmpty() ? "Recharge" : "Package")
                        + " request received for " + number + " (" + money(amount) + " BDT)", "trxid", trx));
            }
            // ---- card shop ----
            case "cardshop.example/api/get_dollar_card.php": {
                for (Map<String, Object> c : s.cards)
                    if (!Boolean.TRUE.equals(c.get("sold")))
                        return Res.json(obj("success", true, "serial_no", c.get("serial_no"), "pin", c.get("pin"), "password", c.get("password")));
                return Res.json(obj("success", false, "message", "No card available"));
            }
            case "cardshop.example/api/purchase_dollar_card.php": return purchase(s, r);
            // ---- India recharge API ----
            case "india-recharge.example/api/recharge": return india(s, r);
            default:
                if (at.equals("updates.example" + apkPath(s))) {
                    Map<String, Object> v = (Map<String, Object>) s.seed.get("latest_version");
                    return new Res(200, "application/vnd.android.package-archive", Assets.apk(str(v, "version_name"), str(v, "version_code")));
                }
                return Res.notFound(at);
        }
    }

    @SuppressWarnings("unchecked")
    private static String apkPath(Store s) {
        String url = str((Map<String, Object>) s.seed.get("latest_version"), "apk_url");
        return url.replaceFirst("^https://updates\\.example", "");
    }

    private static boolean seen(Store s, String gateway, String trx) {
        for (Map<String, Object> g : s.gatewayRequests) if (gateway.equals(g.get("gateway")) && trx.equals(g.get("trxid"))) return true;
        return false;
    }

    private static Res purchase(Store s, Req r) {
        Map<String, Object> u = s.userByCode(r.any("user_id"));
        if (u == null) return Res.json(obj("success", false, "message", "Buyer not found"));
        for (Map<String, Object> c : s.cards) {
            if (!str(c, "serial_no").equals(r.any("serial_number"))) continue;
            if (!str(c, "pin").equals(r.any("pin")) || !str(c, "password").equals(r.any("password")))
                return Res.json(obj("success", false, "message", "Card details do not match"));
            if (Boolean.TRUE.equals(c.get("sold"))) return Res.json(obj("success", false, "message", "This card is already sold"));
            double price = num(c, "price");
            if (num(u, "balance") < price) return Res.json(obj("success", false, "message", "Insufficient balance"));
            u.put("balance", round(num(u, "balance") - price));
            c.put("sold", true);
            c.put("buyer", u.get("user_id"));
            Map<String, Object> t = obj("id", (double) s.nextId++, "transaction_id", "DC" + (500000 + s.nextId),
                    "transaction_type", "Calling Card", "phone", u.get("phone"), "user_id", u.get("user_id"), "name", u.get("name"),
                    "rechargenumber", c.get("serial_no"), "amount", price, "cost", price, "status", "Completed",
                    "balance_field", "balance", "cur_bal", num(u, "balance"), "created_at", Store.now(),
                    "fuck", c.get("pin"), "extra2", c.get("password"), "message", "Dollar card purchase", "user_commission", 0.0,
                    "type_user", u.get("type_user"));
            s.transactions.add(t);
            return Res.json(obj("success", true, "message", "Card purchased successfully", "new_balance", num(u, "balance"),
                    "transaction_id", t.get("transaction_id")));
        }
        return Res.json(obj("success", false, "message", "Card not found"));
    }

    /**
     * POST form as indian.ApiHelper sends it: apikey, mobile (the account), refno, operator (SIM code such as RJ),
     * number, amount, circle, stv.
     */
    @SuppressWarnings("unchecked")
    private static Res india(Store s, Req r) {
        String ref = r.any("refno"), number = r.any("number");
        String service = r.any("operator").toUpperCase();
        double amount = parse(r.any("amount"));
        Map<String, Object> codes = (Map<String, Object>) s.seed.get("india_services");
        String code, msg;
        if (r.any("apikey").isEmpty()) { code = "1"; msg = "Invalid API key"; }
        else if (!codes.containsKey(service)) { code = "2"; msg = "Invalid service code " + service; }
        else if (!number.replaceFirst("^(\\+?91)(?=\\d{10}$)", "").matches("[6-9]\\d{9}")) { code = "3"; msg = "Invalid mobile number"; }
        else if (!(amount >= 10 && amount <= 10000)) { code = "4"; msg = "Invalid amount"; }
        else if (ref.isEmpty() || seen(s, "india", ref)) { code = "5"; msg = ref.isEmpty() ? "REFNO is required" : "Duplicate REFNO"; }
        else { code = "0"; msg = "Success"; }
        if (!code.equals("0")) return Res.json(obj("STATUSCODE", code, "STATUSMSG", msg, "REFNO", ref));
        String trn = "IR" + (700000 + s.nextId++);
        s.gatewayRequests.add(obj("gateway", "india", "trxid", ref, "number", number, "operator", codes.get(service),
                "amount", amount, "status", "Success", "trnid", trn, "created_at", Store.now()));
        return Res.json(obj("STATUSCODE", "0", "STATUSMSG", "Success", "REFNO", ref, "TRNID", trn, "NUMBER", number,
                "AMOUNT", money(amount), "OPERATOR", codes.get(service)));
    }
}
