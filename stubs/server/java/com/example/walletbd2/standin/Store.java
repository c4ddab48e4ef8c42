// Stand-in (test only): the in-memory state of the stand-in for the app's backend (app-backend.example) and
// its outside gateways, seeded from stubs/server/data.json (users, packages, offers, cards, notices, history).
package com.example.walletbd2.standin;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    Map<String, Object> seed;                 // the parsed data file (packages, offers, texts ...)
    final List<Map<String, Object>> users = new ArrayList<>();
    final List<Map<String, Object>> transactions = new ArrayList<>();
    final List<Map<String, Object>> transfers = new ArrayList<>();      // balance given to a reseller
    final List<Map<String, Object>> addMoney = new ArrayList<>();       // add-money requests
    final List<Map<String, Object>> conversions = new ArrayList<>();    // credit -> balance conversions
    final List<Map<String, Object>> cards = new ArrayList<>();          // the card shop's stock
    final List<Map<String, Object>> notices = new ArrayList<>();
    final Map<String, Set<Object>> noticesViewed = new HashMap<>();     // phone -> notice ids
    final List<Map<String, Object>> gatewayRequests = new ArrayList<>(); // SohojPay, SuccessTopup, India API
    final List<Map<String, Object>> updateLogs = new ArrayList<>();
    final List<Map<String, Object>> unmatchedDeducts = new ArrayList<>(); // deducts that came before their insert
    final Map<String, byte[]> files = new HashMap<>();                  // path under BASE_URL -> bytes
    long nextId;

    @SuppressWarnings("unchecked")
    void load(String path) {
        String text;
        try {
            text = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("stand-in data file not readable: " + path, e);
        }
        seed = (Map<String, Object>) Json.parse(text);
        users.clear(); transactions.clear(); transfers.clear(); addMoney.clear(); conversions.clear();
        cards.clear(); notices.clear(); unmatchedDeducts.clear(); noticesViewed.clear(); gatewayRequests.clear(); updateLogs.clear();
        files.clear();
        nextId = 1;
        for (Object o : list(seed, "users")) {
            Map<String, Object> u = new LinkedHashMap<>((Map<String, Object>) o);
            u.put("id", (double) nextId++);
            users.add(u);
            files.put(str(u, "image"), Assets.png(str(u, "name")));
        }
        for (Object o : list(seed, "banners")) {
            Map<String, Object> b = (Map<String, Object>) o;
            files.put(str(b, "image"), Assets.png("banner " + str(b, "id")));
        }
        for (Object o : list(seed, "cards")) cards.add(new LinkedHashMap<>((Map<String, Object>) o));
        for (Object o : list(seed, "notices")) {
            Map<String, Object> n = new LinkedHashMap<>((Map<String, Object>) o);
            n.put("created_at", ago(n.remove("days_ago")));
            notices.add(n);
        }
        for (Object o : list(seed, "transactions")) {
            Map<String, Object> t = new LinkedHashMap<>((Map<String, Object>) o);
            t.put("created_at", ago(t.remove("days_ago")));
            t.put("id", (double) nextId++);
            t.put("transaction_id", "TXN" + (100000 + nextId));
            Map<String, Object> owner = userByPhone(str(t, "phone"));
            t.put("user_id", owner.get("user_id"));
            t.put("name", owner.get("name"));
            t.putIfAbsent("type_user", owner.get("type_user"));
            String type = str(t, "transaction_type");
            t.put("charged", true);
            t.putIfAbsent("balance_field", type.equals("Bkash") || type.equals("Nagad") ? "bkash_nagad_balance" : "balance");
            transactions.add(t);
            if ("Bill Pay".equals(t.get("transaction_type"))) Backend.billPdf(this, t);
        }
        for (Object o : list(seed, "transfers")) {
            Map<String, Object> t = new LinkedHashMap<>((Map<String, Object>) o);
            t.put("created_at", ago(t.remove("days_ago")));
            t.put("id", (double) nextId++);
            transfers.add(t);
        }
        for (Object o : list(seed, "add_money")) {
            Map<String, Object> t = new LinkedHashMap<>((Map<String, Object>) o);
            t.put("created_at", ago(t.remove("days_ago")));
            addMoney.add(t);
        }
        for (Object o : list(seed, "conversions")) {
            Map<String, Object> t = new LinkedHashMap<>((Map<String, Object>) o);
            t.put("created_at", ago(t.remove("days_ago")));
            conversions.add(t);
        }
    }

    static String now() { return LocalDateTime.now().format(TIME); }

    private static String ago(Object days) {
        double d = days == null ? 0 : ((Number) days).doubleValue();
        return LocalDateTime.now().minusMinutes(Math.round(d * 24 * 60)).format(TIME);
    }

    Map<String, Object> userByPhone(String phone) {
        if (phone == null) return null;
        for (Map<String, Object> u : users) if (phone.trim().equals(u.get("phone"))) return u;
        return null;
    }

    Map<String, Object> userByCode(String code) {
        if (code == null) return null;
        for (Map<String, Object> u : users) if (code.trim().equals(u.get("user_id"))) return u;
        return null;
    }

    // ---- small typed accessors on the maps ----
    @SuppressWarnings("unchecked")
    static List<Object> list(Map<String, Object> m, String k) {
        Object v = m.get(k);
        return v == null ? new ArrayList<>() : (List<Object>) v;
    }

    static String str(Map<String, Object> m, String k) {
        Object v = m.get(k);
        if (v instanceof Double && ((Double) v) == Math.rint((Double) v)) return String.valueOf(((Double) v).longValue());
        return v == null ? "" : v.toString();
    }

    static double num(Map<String, Object> m, String k) {
        Object v = m.get(k);
        if (v instanceof Number) return ((Number) v).doubleValue();
        return v == null ? 0 : parse(v.toString());
    }

    /** A money value from text; NaN when it is not a number. */
    static double parse(String s) {
        try { return Double.parseDouble(s.trim()); } catch (RuntimeException e) { return Double.NaN; }
    }

    static double round(double d) { return Math.round(d * 100) / 100.0; }

    static String money(double d) { return String.format(java.util.Locale.ROOT, "%.2f", d); }

    // ---- read copies for the tests (JDK types only, so they cross class loaders) ----
    Map<String, Object> copyUser(String phone) {
        Map<String, Object> u = userByPhone(phone);
        return u == null ? null : new LinkedHashMap<>(u);
    }

    /** The records of one kind (transactions, transfers, add_money, gateway, update_log), for one phone or all. */
    List<Map<String, Object>> records(String kind, String phone) {
        List<Map<String, Object>> from = "transfers".equals(kind) ? transfers : "add_money".equals(kind) ? addMoney
                : "gateway".equals(kind) ? gatewayRequests : "update_log".equals(kind) ? updateLogs : transactions;
        Map<String, Object> u = userByPhone(phone);
        String code = u == null ? "" : str(u, "user_id");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : from)
            if (phone == null || phone.equals(t.get("phone")) || code.equals(t.get("user_id"))
                    || code.equals(t.get("added_by"))) out.add(new LinkedHashMap<>(t));
        return out;
    }
}
