// Stand-in (test only) for the app's own backend, app-backend.example: every BASE_URL + "x.php" the app calls
// (BASE_URL = https://app-backend.example/service/), ApiConfig's notice endpoints, the endpoints the rebuilt
// screens add, and the files the app loads from BASE_URL + path (profile images, banners, bill PDFs).
// Every answer is computed from the request and the Store.
package com.example.walletbd2.standin;

import com.example.walletbd2.standin.StandInServer.Req;
import com.example.walletbd2.standin.StandInServer.Res;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.example.walletbd2.standin.Store.list;
import static com.example.walletbd2.standin.Store.money;
import static com.example.walletbd2.standin.Store.num;
import static com.example.walletbd2.standin.Store.parse;
import static com.example.walletbd2.standin.Store.round;
import static com.example.walletbd2.standin.Store.str;

final class Backend {
    private static final String PREFIX = "/service/";
    private static final String[] FLAGS = {"mobile_recharge", "drive_offer", "mb_package", "bkash", "nagad", "payBill", "global", "active"};

    private Backend() { }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    @SuppressWarnings("unchecked")
    static Res handle(Store s, Req r) {
        if (!r.path.startsWith(PREFIX)) return Res.notFound(r.path);
        String name = r.path.substring(PREFIX.length());
        byte[] file = s.files.get(name);
        if (file != null) {
            String type = name.endsWith(".pdf") ? "application/pdf" : name.endsWith(".png") ? "image/png" : "image/jpeg";
            return new Res(200, type, file);
        }
        switch (name) {
            // ---- start gates ----
            case "access.php": return Res.json(s.seed.get("app_access"));
            case "fetch_access.php": {
                Map<String, Object> a = (Map<String, Object>) s.seed.get("access");
                return Res.json(obj("success", true, "access", a.get("access"), "info", a.get("info")));
            }
            case "get_latest_version.php": return Res.json(s.seed.get("latest_version"));
            case "log_update.php": {
                s.updateLogs.add(obj("phone", r.any("phone"), "old_version", r.any("old_version"), "new_version",
                        r.any("new_version"), "device", r.any("device"), "android_version", r.any("android_version"),
                        "created_at", Store.now()));
                return Res.json(obj("success", true, "message", "Update logged"));
            }
            // ---- account ----
            case "fetch_user_by_phone.php": {
                Map<String, Object> u = s.userByPhone(r.any("phone"));
                return Res.json(u == null ? obj("error", "User not found") : userJson(u));
            }
            case "login.php": return login(s, r);
            case "register.php": return register(s, r, "Self", false);
            case "addreseller.php": return register(s, r, r.any("type_user"), true);
            case "logout.php": {
                Map<String, Object> u = s.userByPhone(r.any("phone"));
                if (u == null) return Res.json(obj("success", false, "message", "User not found"));
                String bound = str(u, "device_id");
                if (!bound.isEmpty() && !bound.equals(r.any("device_id")))
                    return Res.json(obj("success", false, "message", "This device is not the logged-in device"));
                u.put("device_id", "");
                u.put("device_model", "");
                return Res.json(obj("success", true, "message", "Logout successful"));
            }
            case "update_pin.php": {
                Map<String, Object> u = s.userByCode(r.any("user_id"));
                String pin = r.any("pin");
                if (u == null) return Res.json(obj("status", "error", "message", "User not found"));
                if (!pin.matches("\\d{4}")) return Res.json(obj("status", "error", "message", "PIN must be 4 digits"));
                u.put("pin", pin);
                return Res.json(obj("status", "success", "message", "PIN updated successfully"));
            }
            case "update_fcm_token.php": {
                Map<String, Object> u = s.userByPhone(r.any("user_id"));       // the app sends the phone as user_id
                if (u == null || r.any("fcm_token").isEmpty())
                    return Res.json(obj("success", false, "message", u == null ? "User not found" : "Token missing"));
                u.put("fcm_token", r.any("fcm_token"));
                return Res.json(obj("success", true, "message", "Token updated"));
            }
            case "update_profile.php": {
                Map<String, Object> u = s.userByPhone(r.any("phone"));
                if (u == null) return Res.json(obj("success", false, "message", "User not found"));
                if (r.any("name").isEmpty()) return Res.json(obj("success", false, "message", "Name is required"));
                for (String k : new String[] {"name", "email", "address", "gender"}) if (r.p(k) != null) u.put(k, r.p(k).trim());
                String img = r.any("image");
                if (!img.isEmpty()) {
                    byte[] bytes;
                    try {
                        bytes = Base64.getMimeDecoder().decode(img.replaceFirst("^data:[^,]*,", ""));
                    } catch (IllegalArgumentException e) {
                        return Res.json(obj("success", false, "message", "Invalid image"));
                    }
                    String path = "uploads/" + str(u, "user_id") + ".jpg";
                    s.files.put(path, bytes);
                    u.put("image", path);
                }
                return Res.json(obj("success", true, "message", "Profile updated successfully"));
            }
            case "change_password.php": {
                Map<String, Object> u = s.userByPhone(r.any("phone"));
                if (u == null) return Res.json(obj("success", false, "message", "User not found"));
                if (!str(u, "password").equals(r.any("old_password")))
                    return Res.json(obj("success", false, "message", "Old password is incorrect"));
                if (r.any("new_password").length() < 6)
                    return Res.json(obj("success", false, "message", "Password must be at least 6 characters"));
                u.put("password", r.any("new_password"));
                return Res.json(obj("success", true, "message", "Password changed successfully"));
            }
            // ---- home content ----
            case "fetchbanner.php": {
                List<Object> out = new ArrayList<>();
                for (Object o : list(s.seed, "banners")) {
                    Map<String, Object> b = (Map<String, Object>) o;
                    out.add(obj("image", b.get("image"), "id", str(b, "id")));
                }
                return Res.json(out);
            }
            case "fetchalertnotice.php": return Res.json(obj("status", "success", "message", s.seed.get("alert_notice")));
            case "get_packages.php": {
                List<Object> out = new ArrayList<>();
                for (Object o : list(s.seed, "packages")) {
                    Map<String, Object> p = (Map<String, Object>) o;
                    Map<String, Object> m = new LinkedHashMap<>();
                    for (String k : new String[] {"id", "name", "price", "validity", "operator", "type", "offer_id"}) m.put(k, str(p, k));
                    out.add(m);
                }
                return Res.json(obj("success", true, "packages", out));
            }
            case "get_unread_notices.php": {
                Set<Object> seen = s.noticesViewed.getOrDefault(r.any("phone"), new HashSet<>());
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> n : s.notices)
                    if (!seen.contains(str(n, "id")))
                        out.add(obj("id", (long) num(n, "id"), "notice", n.get("notice"), "created_at", n.get("created_at")));
                return Res.json(obj("success", true, "notices", out));
            }
            case "mark_notice_viewed.php": {
                if (s.userByPhone(r.any("phone")) == null) return Res.json(obj("success", false, "message", "User not found"));
                for (Map<String, Object> n : s.notices)
                    if (str(n, "id").equals(r.any("notice_id"))) {
                        s.noticesViewed.computeIfAbsent(r.any("phone"), k -> new HashSet<>()).add(str(n, "id"));
                        return Res.json(obj("success", true));
                    }
                return Res.json(obj("success", false, "message", "Notice not found"));
            }
            case "fetchdirham.php": return Res.json(obj("status", "success", "message", str(s.seed, "aed_rate")));
            case "get_bkash_mobile.php": return Res.json(suggestions(s, "bkash", "Bkash"));
            case "get_nagad_mobile.php": return Res.json(suggestions(s, "nagad", "Nagad"));
            case "get_recharge_mobile.php": return Res.json(suggestions(s, "recharge", "Mobile Recharge"));
            case "get_indian_drive_mobile.php": return Res.json(suggestions(s, "indian_drive", "Global"));
            case "get_user_commission.php": {
                Map<String, Object> u = s.userByCode(r.any("user_id"));
                return Res.json(u == null ? obj("status", "error", "message", "User not found")
                        : obj("status", "success", "commission", num(u, "commission")));
            }
            case "get_regular_packages_for_app.php": {
                Map<String, Object> byOp = (Map<String, Object>) s.seed.get("regular_packages");
                String op = r.any("operator").toUpperCase();
                if (!byOp.containsKey(op)) return Res.json(obj("status", "error", "message", "No packages for operator " + op));
                List<Object> out = new ArrayList<>();
                for (Object o : list(byOp, op)) {
                    Map<String, Object> p = (Map<String, Object>) o;
                    out.add(obj("title", p.get("title"), "price", str(p, "price"), "commission", str(p, "commission"),
                            "packageId", str(p, "packageId")));
                }
                return Res.json(obj("status", "success", "drives", out));
            }
            case "fetch_indian_drive_offers.php": {
                double rate = num(s.seed, "inr_to_bdt");
                List<Object> out = new ArrayList<>();
                for (Object o : list(s.seed, "india_offers")) {
                    Map<String, Object> p = (Map<String, Object>) o;
                    if (str(p, "operator").equalsIgnoreCase(r.any("operator")) && str(p, "type").equalsIgnoreCase(r.any("type")))
                        out.add(obj("name", p.get("name"), "price", str(p, "price"), "validity", p.get("validity"),
                                "type", p.get("type"), "pricebd", money(round(num(p, "price") * rate))));
                }
                return Res.json(obj("success", true, "data", out));
            }
            // ---- inserts and deducts ----
            case "bkashinsert.php": return walletInsert(s, r, "Bkash");
            case "nagadinsert.php": return walletInsert(s, r, "Nagad");
            case "mobilerechargeinsert.php": {
                double amount = parse(r.any("amount")), cost = parse(r.any("cost"));
                Map<String, Object> t = insert(s, r, "Mobile Recharge", amount, Double.isNaN(cost) ? amount : cost, "balance",
                        r.any("trxId"), r.any("rechargenumber"));
                if (t == null) return Res.text("Failed: unknown user or amount");
                t.put("plan", r.any("plan"));
                return Res.text("Inserted Mobile Recharge request " + t.get("transaction_id"));
            }
            case "mbofferinsert.php": {
                double amount = parse(r.any("price")), cost = parse(r.any("cost"));
                Map<String, Object> t = insert(s, r, "MB Offer", amount, Double.isNaN(cost) ? amount : cost, "balance",
                        r.any("tran_id"), r.any("rechargenumber"));
                if (t == null) return Res.json(obj("success", false, "message", "Unknown user or price"));
                t.put("fuck", r.any("offername"));
                t.put("time", r.any("time"));
                return Res.json(obj("success", true, "message", "Inserted", "transaction_id", t.get("transaction_id")));
            }
            case "bill_insert.php": {
                double amount = parse(r.any("bill_amount")), cost = parse(r.any("cost"));
                if (r.any("bill_number").isEmpty()) return Res.text("Bill number is required");
                Map<String, Object> t = insert(s, r, "Bill Pay", amount, Double.isNaN(cost) ? amount : cost, "balance",
                        "", r.any("bill_number"));
                if (t == null) return Res.text("Failed: unknown user or amount");
                t.put("fuck", r.any("method"));
                t.put("month", r.any("month"));
                t.put("mobile", r.any("mobile"));
                billPdf(s, t);
                return Res.text("Inserted Bill Pay request " + t.get("transaction_id"));
            }
            case "indiamobilerechargeinsert.php": {
                double inr = parse(r.any("amount")), bdt = parse(r.any("pricebd"));
                Map<String, Object> t = insert(s, r, "Global", bdt, bdt, "balance", r.any("trxid"), r.any("rechargenumber"));
                if (t == null) return Res.text("Failed: unknown user or amount");
                t.put("price", inr);
                t.put("pricebd", bdt);
                t.put("fuck", "Recharge " + money(inr) + " INR");
                t.put("extra2", r.any("plan"));
                return Res.text("Inserted India recharge request " + t.get("transaction_id"));
            }
            case "indiadriveofferinsert.php": {
                double inr = parse(r.any("price")), bdt = parse(r.any("pricebd"));
                Map<String, Object> t = insert(s, r, "Global", bdt, bdt, "balance", r.any("trxid"), r.any("rechargenumber"));
                if (t == null) return Res.json(obj("success", false, "message", "Unknown user or price"));
                t.put("price", inr);
                t.put("pricebd", bdt);
                t.put("fuck", r.any("offername"));
                t.put("extra2", r.any("operator"));
                t.put("time", r.any("time"));
                return Res.json(obj("success", true, "message", "Inserted", "transaction_id", t.get("transaction_id")));
            }
            case "deduct_balance_for_bkash_nagad.php": return deduct(s, r, "bkash_nagad_balance");
            case "deduct_voucher_balance_for_drive_offer.php": return deduct(s, r, "balance");
            case "cancel_recharge.php": return cancel(s, r, "Mobile Recharge");
            case "cancel_bkash.php": return cancel(s, r, "Bkash");
            case "cancel_nagad.php": return cancel(s, r, "Nagad");
            case "cancel_mb_offer.php": return cancel(s, r, "MB Offer");
            case "cancel_drive_offer.php": return cancel(s, r, "Drive Offer");
            case "addmoney.php": {
                Map<String, Object> u = s.userByCode(r.any("user_id"));
                double amount = parse(r.any("amount"));
                if (u == null || !(amount > 0) || r.any("transaction").isEmpty())
                    return Res.text("Failed to insert: user, amount and transaction id are required");
                for (Map<String, Object> m : s.addMoney)
                    if (r.any("transaction").equalsIgnoreCase(str(m, "trx_id"))) return Res.text("This Transaction ID used earlier");
                s.addMoney.add(obj("trx_id", r.any("transaction"), "user_id", u.get("user_id"), "phone", u.get("phone"),
                        "name", u.get("name"), "amount", amount, "method", r.any("method"), "three", r.any("three"),
                        "balance_type", r.any("balance_type").isEmpty() ? "main" : r.any("balance_type"),
                        "status", "Pending", "created_at", Store.now()));
                return Res.text("Inserted Successfully");
            }
            // ---- resellers ----
            case "add_balance_reseller.php": return transfer(s, r);
            case "add_reseller_commission.php": {
                Map<String, Object> u = s.userByCode(r.any("user_id"));
                double rc = parse(r.any("recharge")), dc = parse(r.any("drive"));
                if (u == null) return Res.text("Reseller not found");
                if (!(rc >= 0) || !(dc >= 0)) return Res.text("Invalid commission");
                Map<String, Object> parent = s.userByCode(str(u, "type_user"));
                if (parent != null && (rc > num(parent, "commission") || dc > num(parent, "commissiondrive")))
                    return Res.text("Commission is higher than your own commission");
                u.put("commission", rc);
                u.put("commissiondrive", dc);
                return Res.text("Commission updated successfully");
            }
            case "fetch_resellers.php": {
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> u : s.users)
                    if (str(u, "type_user").equals(r.any("user_id")))
                        out.add(obj("name", u.get("name"), "phone", u.get("phone"), "user_id", u.get("user_id"),
                                "balance", money(num(u, "balance")), "commission", str(u, "commission"),
                                "commissiondrive", str(u, "commissiondrive")));
                return Res.json(obj("success", true, "data", out));
            }
            case "fetch_payment_history.php": {
                Map<String, Object> giver = s.userByCode(r.any("user_id"));
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> t : newest(s.transfers))
                    if (str(t, "added_by").equals(r.any("user_id")) && str(t, "user_id").equals(r.any("reseller_id")))
                        out.add(obj("balance", money(num(t, "balance")), "post_balance", money(num(t, "post_balance")),
                                "name", nameOf(s, str(t, "user_id")), "added_by_name", giver == null ? "" : giver.get("name"),
                                "created_at", t.get("created_at")));
                return Res.json(out);
            }
            case "fetch_receive_history.php": {
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> t : newest(s.transfers))
                    if (str(t, "user_id").equals(r.any("user_id")))
                        out.add(obj("balance", money(num(t, "balance")), "post_balance", money(num(t, "post_balance")),
                                "name", nameOf(s, str(t, "user_id")), "added_by_name", nameOf(s, str(t, "added_by")),
                                "note", str(t, "note"), "created_at", t.get("created_at")));
                return Res.json(out);
            }
            case "fetch_add_balance_history.php": {
                List<Object> out = new ArrayList<>();
                double total = 0;
                for (Map<String, Object> t : newest(s.transfers))
                    if (str(t, "user_id").equals(r.any("user_id"))) {
                        Map<String, Object> giver = s.userByCode(str(t, "added_by"));
                        total += num(t, "balance");
                        out.add(obj("id", str(t, "id"), "name", giver == null ? "" : giver.get("name"),
                                "phone", giver == null ? "" : giver.get("phone"), "balance", money(num(t, "balance")),
                                "post_balance", money(num(t, "post_balance")), "created_at", t.get("created_at"), "note", str(t, "note")));
                    }
                return Res.json(obj("success", true, "total_amount", money(total), "total_count", out.size(), "data", out));
            }
            case "fetch_add_money_requests.php": {
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> m : newest(s.addMoney))
                    if (str(m, "phone").equals(r.any("phone")))
                        out.add(obj("amount", money(num(m, "amount")), "method", m.get("method"), "trx_id", m.get("trx_id"),
                                "created_at", m.get("created_at"), "status", m.get("status")));
                return Res.json(obj("success", true, "data", out));
            }
            case "fetch_commission_list.php": {
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> t : newest(s.transactions))
                    if (str(t, "type_user").equals(r.any("user_id")) && num(t, "user_commission") > 0 && counts(t))
                        out.add(obj("rname", t.get("name"), "ruserid", t.get("user_id"),
                                "user_commission", money(num(t, "user_commission")), "created_at", t.get("created_at")));
                return Res.json(out);
            }
            // ---- lists and reports ----
            case "get_transaction.php": {
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> t : newest(s.transactions))
                    if (str(t, "phone").equals(r.any("phone")))
                        out.add(obj("transaction_id", t.get("transaction_id"), "name", t.get("name"), "phone", t.get("rechargenumber"),
                                "extra", money(num(t, "cost")), "amount", money(num(t, "amount")), "status", t.get("status"),
                                "created_at", t.get("created_at"), "transaction_type", t.get("transaction_type"),
                                "fuck", str(t, "fuck"), "cur_bal", money(num(t, "cur_bal")), "extra2", str(t, "extra2")));
                return Res.json(obj("success", true, "data", out));
            }
            case "get_income_expense_report_by_user.php": {
                Map<String, Object> u = s.userByPhone(r.any("phone"));
                if (u == null) return Res.json(obj("success", false, "message", "User not found"));
                return Res.json(Reports.incomeExpense(s, u, r.any("type"), r.any("date_range"), r.any("from_date"), r.any("to_date")));
            }
            case "generate_pdf_report_user.php": {
                Map<String, Object> u = s.userByPhone(r.any("phone"));
                if (u == null) return Res.notFound("user " + r.any("phone"));
                return new Res(200, "application/pdf", Assets.pdf(Reports.pdfLines(s, u, r)));
            }
            case "report_api.php": {
                Map<String, Object> u = s.userByPhone(r.any("phone"));
                if (u == null) return Res.json(obj("success", false, "message", "User not found"));
                return Res.json(Reports.period(s, u, r.any("report_type")));
            }
            case "get_credit_data.php": {
                Map<String, Object> u = s.userByPhone(r.any("phone"));
                if (u == null) return Res.json(obj("success", false, "message", "User not found"));
                return Res.json(Reports.credit(s, u));
            }
            default: return Res.notFound(name);
        }
    }

    static Map<String, Object> userJson(Map<String, Object> u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", (long) num(u, "id"));
        for (String k : new String[] {"name", "phone", "email", "password", "pin", "user_id"}) m.put(k, str(u, k));
        for (String k : new String[] {"balance", "bkash_nagad_balance", "commission", "commissiondrive"}) m.put(k, num(u, k));
        for (String k : FLAGS) m.put(k, str(u, k));
        for (String k : new String[] {"image", "gender", "address", "type_user"}) m.put(k, str(u, k));
        return m;
    }

    private static Res login(Store s, Req r) {
        Map<String, Object> u = s.userByPhone(r.any("phone"));
        if (u == null) return Res.json(obj("success", false, "message", "No account with this phone number"));
        if (!str(u, "password").equals(r.any("password"))) return Res.json(obj("success", false, "message", "Wrong password"));
        String bound = str(u, "device_id"), device = r.any("device_id");
        if (!bound.isEmpty() && !bound.equals(device))
            return Res.json(obj("success", false, "message", "This account is logged in on another device",
                    "device_info", str(u, "device_model")));
        u.put("device_id", device);
        u.put("device_model", r.any("device_model"));
        return Res.json(obj("success", true, "message", "লগইন সফল হয়েছে", "user", obj("user_id", u.get("user_id"),
                "name", u.get("name"), "phone", u.get("phone"), "email", str(u, "email"), "balance", money(num(u, "balance")))));
    }

    @SuppressWarnings("unchecked")
    private static Res register(Store s, Req r, String parentCode, boolean reseller) {
        String phone = r.any("phone"), code = r.any("user_id");
        if (s.userByPhone(phone) != null) return Res.text("This Phone Number used earlier");
        String why = r.any("name").isEmpty() ? "name is required" : !phone.matches("01[3-9]\\d{8}") ? "invalid phone number"
                : r.any("password").length() < 6 ? "password too short" : !r.any("pin").matches("\\d{4}") ? "PIN must be 4 digits"
                : !code.matches("[A-Z]{2}\\d{7}") || s.userByCode(code) != null ? "invalid or used user code"
                : reseller && s.userByCode(parentCode) == null ? "unknown parent reseller" : null;
        if (why != null) return Res.text("Registration Failed: " + why);
        Map<String, Object> u = new LinkedHashMap<>((Map<String, Object>) s.seed.get("new_user_defaults"));
        u.put("id", (double) s.nextId++);
        u.put("name", r.any("name"));
        u.put("phone", phone);
        u.put("password", r.any("password"));
        u.put("pin", r.any("pin"));
        u.put("user_id", code);
        u.put("type_user", parentCode);
        if (reseller) for (String f : FLAGS) u.put(f, "Yes".equalsIgnoreCase(r.any(f)) ? "Yes" : "No");
        String img = "uploads/" + code + ".png";
        s.files.put(img, Assets.png(r.any("name")));
        u.put("image", img);
        s.users.add(u);
        return Res.text("Registration Successful");
    }

    /** The owner of an insert: by its phone field. */
    private static Map<String, Object> owner(Store s, Req r) {
        return s.userByPhone(r.any("phone"));
    }

    /**
     * Records one transaction: status as sent (default Pending), amount and cost, and the named balance after the
     * cost. A repeated transaction id (Volley's retry) returns the first record. Null when the user or numbers are bad.
     */
    static Map<String, Object> insert(Store s, Req r, String type, double amount, double cost, String balanceField,
                                      String trxId, String number) {
        Map<String, Object> u = owner(s, r);
        if (u == null || !(amount > 0) || !(cost >= 0)) return null;
        if (!trxId.isEmpty()) for (Map<String, Object> t : s.transactions) if (trxId.equals(t.get("transaction_id"))) return t;
        Map<String, Object> t = obj("id", (double) s.nextId++, "transaction_id", trxId.isEmpty() ? "TXN" + (100000 + s.nextId) : trxId,
                "transaction_type", type, "phone", u.get("phone"), "user_id", u.get("user_id"), "name", u.get("name"),
                "rechargenumber", number, "amount", round(amount), "cost", round(cost),
                "status", r.any("status").isEmpty() ? "Pending" : r.any("status"), "balance_field", balanceField,
                "cur_bal", round(num(u, balanceField) - cost), "created_at", Store.now(), "fuck", "", "extra2", "",
                "message", r.any("message"), "user_commission", Double.isNaN(parse(r.any("user_commission"))) ? 0.0 : parse(r.any("user_commission")),
                "type_user", r.any("type_user").isEmpty() ? str(u, "type_user") : r.any("type_user"));
        for (Map<String, Object> d : s.unmatchedDeducts)      // the deduct of this request came first
            if (matches(d, t)) {
                s.unmatchedDeducts.remove(d);
                t.put("charged", true);
                t.put("cur_bal", num(u, balanceField));
                break;
            }
        s.transactions.add(t);
        return t;
    }

    /** A deduct and a transaction belong together: same user, balance and cost. */
    private static boolean matches(Map<String, Object> d, Map<String, Object> t) {
        return str(d, "user_id").equals(str(t, "user_id")) && str(d, "balance_field").equals(str(t, "balance_field"))
                && Math.abs(num(d, "cost") - num(t, "cost")) < 0.005;
    }

    private static Res walletInsert(Store s, Req r, String type) {
        double amount = parse(r.any("mainamount")), cost = parse(r.any("amount"));
        if (!r.any("rechargenumber").matches("01\\d{9}")) return Res.text("Failed: invalid number");
        Map<String, Object> t = insert(s, r, type, amount, cost, "bkash_nagad_balance", "", r.any("rechargenumber"));
        if (t == null) return Res.text("Failed: unknown user or amount");
        t.put("fuck", r.any("type"));
        t.put("extra2", r.any("aed"));
        return Res.text("Inserted " + type + " request " + t.get("transaction_id"));
    }

    private static Res deduct(Store s, Req r, String field) {
        Map<String, Object> u = s.userByCode(r.any("user_id"));
        double cost = parse(r.any("cost"));
        if (u == null) return Res.json(obj("success", false, "message", "User not found"));
        if (!(cost > 0)) return Res.json(obj("success", false, "message", "Invalid cost"));
        if (num(u, field) < cost) return Res.json(obj("success", false, "message", "Insufficient balance"));
        u.put(field, round(num(u, field) - cost));
        Map<String, Object> d = obj("user_id", u.get("user_id"), "balance_field", field, "cost", cost);
        Map<String, Object> paid = null;                       // the newest unpaid transaction this pays for
        for (Map<String, Object> t : newest(s.transactions))
            if (!Boolean.TRUE.equals(t.get("charged")) && "pending".equalsIgnoreCase(str(t, "status")) && matches(d, t)) { paid = t; break; }
        if (paid != null) paid.put("charged", true);
        else s.unmatchedDeducts.add(d);
        return Res.json(obj("success", true, "message", "Balance deducted", "new_balance", num(u, field)));
    }

    private static Res cancel(Store s, Req r, String type) {
        for (Map<String, Object> t : s.transactions)
            if (str(t, "transaction_id").equals(r.any("transaction")) && type.equals(t.get("transaction_type"))) {
                if (!"pending".equalsIgnoreCase(str(t, "status")))
                    return Res.json(409, obj("success", false, "message", "Only a pending transaction can be cancelled"));
                t.put("status", "Cancelled");
                if (!Boolean.TRUE.equals(t.get("charged"))) return Res.json(obj("success", true, "message", "Transaction cancelled"));
                Map<String, Object> u = s.userByPhone(str(t, "phone"));
                String field = str(t, "balance_field");
                u.put(field, round(num(u, field) + num(t, "cost")));
                t.put("charged", false);
                return Res.json(obj("success", true, "message", "Transaction cancelled, " + money(num(t, "cost")) + " refunded"));
            }
        return Res.json(obj("success", false, "message", "Transaction not found"));
    }

    private static Res transfer(Store s, Req r) {
        Map<String, Object> giver = s.userByCode(r.any("added_by")), to = s.userByCode(r.any("user_id"));
        double amount = parse(r.any("balance"));
        if (giver == null || to == null) return Res.json(obj("success", false, "message", "User not found"));
        if (!str(to, "type_user").equals(str(giver, "user_id")))
            return Res.json(obj("success", false, "message", "Not your reseller"));
        if (!(amount > 0)) return Res.json(obj("success", false, "message", "Invalid amount"));
        if (num(giver, "balance") < amount) return Res.json(409, obj("success", false, "message", "Insufficient Balance"));
        giver.put("balance", round(num(giver, "balance") - amount));
        to.put("balance", round(num(to, "balance") + amount));
        s.transfers.add(obj("id", (double) s.nextId++, "user_id", to.get("user_id"), "added_by", giver.get("user_id"),
                "balance", round(amount), "post_balance", num(to, "balance"), "giver_post_balance", num(giver, "balance"),
                "note", r.any("note"), "created_at", Store.now()));
        return Res.json(obj("success", true, "message", "Balance added successfully", "balance", num(to, "balance")));
    }

    @SuppressWarnings("unchecked")
    private static List<Object> suggestions(Store s, String key, String type) {
        Set<Object> out = new LinkedHashSet<>();
        for (Map<String, Object> t : newest(s.transactions))
            if (type.equals(t.get("transaction_type")) && !str(t, "rechargenumber").isEmpty()) out.add(t.get("rechargenumber"));
        out.addAll(list((Map<String, Object>) s.seed.get("suggested_numbers"), key));
        return new ArrayList<>(out);
    }

    static List<Map<String, Object>> newest(List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<>(rows);
        out.sort((a, b) -> str(b, "created_at").compareTo(str(a, "created_at")));
        return out;
    }

    static boolean counts(Map<String, Object> t) {
        String st = str(t, "status").toLowerCase();
        return !st.contains("cancel") && !st.contains("fail");
    }

    private static String nameOf(Store s, String code) {
        Map<String, Object> u = s.userByCode(code);
        return u == null ? "" : str(u, "name");
    }

    static void billPdf(Store s, Map<String, Object> t) {
        String path = "bills/" + t.get("transaction_id") + ".pdf";
        s.files.put(path, Assets.pdf(Arrays.asList("Bill payment receipt", "Transaction: " + t.get("transaction_id"),
                "Biller: " + str(t, "fuck"), "Bill number: " + str(t, "rechargenumber"), "Month: " + str(t, "month"),
                "Amount: " + money(num(t, "amount")) + " BDT", "Charged: " + money(num(t, "cost")) + " BDT",
                "Status: " + str(t, "status"), "Date: " + str(t, "created_at"))));
        t.put("extra2", path);
    }

    static LocalDateTime time(Map<String, Object> t) { return LocalDateTime.parse(str(t, "created_at"), Store.TIME); }
}
