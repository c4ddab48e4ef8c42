// Stand-in (test only) for the app backend's statements and reports (app-backend.example:
// get_income_expense_report_by_user.php, generate_pdf_report_user.php, report_api.php, get_credit_data.php),
// computed from the Store's recorded transactions, transfers and conversions for the caller and period.
package com.example.walletbd2.standin;

import com.example.walletbd2.standin.StandInServer.Req;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.example.walletbd2.standin.Backend.counts;
import static com.example.walletbd2.standin.Backend.newest;
import static com.example.walletbd2.standin.Backend.obj;
import static com.example.walletbd2.standin.Backend.time;
import static com.example.walletbd2.standin.Store.money;
import static com.example.walletbd2.standin.Store.num;
import static com.example.walletbd2.standin.Store.round;
import static com.example.walletbd2.standin.Store.str;

/**
 * Builds statements, period summaries and reward credit for one user from the Store's transfers,
 * addMoney, transactions and conversions. range and span turn a range name into a half-open pair
 * from the start of the first day to the start of the day after the last, so Last_7_Days covers
 * today and the six days before it. Unknown names and unparsable Custom dates fall back to
 * 2000-01-01 through today, and in tests each row's time against that pair. incomeExpense counts
 * received transfers and approved add-money as income, and sent transfers plus the cost of counted
 * transactions as expense; with a type it also lists matching rows, which pdfLines turns into text
 * lines. period sums cost per service for a named window, and credit multiplies qualifying
 * recharge amounts by the seeded credit_per_taka, less converted credit, never below zero.
 */
final class Reports {
    private Reports() { }

    /** [from, to) of a statement range: Today, Last_7_Days, This_Month, Last_6_Months, Full_Report, Custom. */
    static LocalDateTime[] range(String range, String from, String to) {
        LocalDate today = LocalDate.now();
        switch (range.replace(' ', '_')) {
            case "Today": return span(today, today);
            case "Last_7_Days": return span(today.minusDays(6), today);
            case "This_Month": return span(today.withDayOfMonth(1), today);
            case "Last_6_Months": return span(today.minusMonths(6), today);
            case "Custom":
                try {
                    return span(LocalDate.parse(from), LocalDate.parse(to));
                } catch (RuntimeException e) {
                    return span(LocalDate.of(2000, 1, 1), today);
                }
            default: return span(LocalDate.of(2000, 1, 1), today);   // Full_Report (and Custom_Date without dates)
        }
    }

    private static LocalDateTime[] span(LocalDate from, LocalDate to) {
        return new LocalDateTime[] {from.atStartOfDay(), to.plusDays(1).atStartOfDay()};
    }

    private static boolean in(Map<String, Object> t, LocalDateTime[] r) {
        LocalDateTime at = time(t);
        return !at.isBefore(r[0]) && at.isBefore(r[1]);
    }

    /** The statement type of the app's spinner to the stored transaction type. */
    private static String txType(String type) {
        switch (type.replace(' ', '_')) {
            case "Mobile_Recharge": return "Mobile Recharge";
            case "Drive_Offer": return "Drive Offer";
            case "Regular_Package": return "MB Offer";
            case "India": return "Global";
            default: return null;
        }
    }

    static Map<String, Object> incomeExpense(Store s, Map<String, Object> u, String type, String rangeName, String from, String to) {
        LocalDateTime[] r = range(rangeName, from, to);
        String code = str(u, "user_id");
        double income = 0, expense = 0;
        for (Map<String, Object> t : s.transfers) {
            if (!in(t, r)) continue;
            if (code.equals(t.get("user_id"))) income += num(t, "balance");
            if (code.equals(t.get("added_by"))) expense += num(t, "balance");
        }
        for (Map<String, Object> m : s.addMoney)
            if (in(m, r) && code.equals(m.get("user_id")) && "approved".equalsIgnoreCase(str(m, "status"))) income += num(m, "amount");
        for (Map<String, Object> t : s.transactions)
            if (in(t, r) && code.equals(t.get("user_id")) && counts(t)) expense += num(t, "cost");
        Map<String, Object> out = obj("success", true, "total_income", round(income), "total_expense", round(expense));
        if (type.isEmpty()) return out;
        List<Object> rows = new ArrayList<>();
        double requested = 0, customer = 0;
        if (type.replace(' ', '_').equals("Add_Balance")) {
            for (Map<String, Object> t : newest(s.transfers))
                if (in(t, r) && code.equals(t.get("user_id"))) {
                    Map<String, Object> giver = s.userByCode(str(t, "added_by"));
                    requested += num(t, "balance");
                    rows.add(obj("name", u.get("name"), "phone", u.get("phone"), "added_by", giver == null ? "" : giver.get("name"),
                            "balance", num(t, "balance"), "created_at", t.get("created_at")));
                }
        } else {
            String tx = txType(type);
            for (Map<String, Object> t : newest(s.transactions)) {
                if (tx == null || !tx.equals(t.get("transaction_type")) || !in(t, r) || !code.equals(t.get("user_id")) || !counts(t))
                    continue;
                requested += num(t, "amount");
                customer += num(t, "amount") - num(t, "cost");
                rows.add("Global".equals(tx)
                        ? obj("name", t.get("name"), "phone", t.get("phone"), "rechargenumber", t.get("rechargenumber"),
                            "price", num(t, "price"), "pricebd", num(t, "pricebd"), "created_at", t.get("created_at"))
                        : obj("name", t.get("name"), "phone", t.get("phone"), "rechargenumber", t.get("rechargenumber"),
                            "amount", num(t, "amount"), "user_commission", num(t, "user_commission"), "created_at", t.get("created_at")));
            }
        }
        out.put("type", type);
        out.put("total_requested", round(requested));
        out.put("customer_commission", round(customer));
        out.put("transactions", rows);
        return out;
    }

    @SuppressWarnings("unchecked")
    static List<String> pdfLines(Store s, Map<String, Object> u, Req req) {
        String type = req.any("type").isEmpty() ? "Mobile_Recharge" : req.any("type");
        Map<String, Object> rep = incomeExpense(s, u, type, req.any("date_range"), req.any("from_date"), req.any("to_date"));
        List<String> lines = new ArrayList<>();
        lines.add("Statement of " + str(u, "name") + " (" + str(u, "phone") + ", " + str(u, "user_id") + ")");
        lines.add("Type: " + type + "   Period: " + req.any("date_range") + " " + req.any("from_date") + " " + req.any("to_date"));
        lines.add("Total income: " + money(num(rep, "total_income")) + " BDT   Total expense: " + money(num(rep, "total_expense")) + " BDT");
        lines.add("Total requested: " + money(num(rep, "total_requested")) + " BDT   Current balance: " + money(num(u, "balance")) + " BDT");
        for (Object o : (List<Object>) rep.get("transactions")) {
            Map<String, Object> t = (Map<String, Object>) o;
            lines.add(str(t, "created_at") + "  " + (t.containsKey("added_by") ? "from " + str(t, "added_by") + "  " + money(num(t, "balance"))
                    : str(t, "rechargenumber") + "  " + money(num(t, t.containsKey("pricebd") ? "pricebd" : "amount"))));
        }
        return lines;
    }

    /** report_api.php: spending per service in one period (daily, monthly, last_month, three_month, six_month, full). */
    static Map<String, Object> period(Store s, Map<String, Object> u, String reportType) {
        LocalDate today = LocalDate.now();
        LocalDateTime[] r;
        switch (reportType.replace("_", "")) {
            case "daily": r = span(today, today); break;
            case "monthly": r = span(today.withDayOfMonth(1), today); break;
            case "lastmonth": {
                YearMonth last = YearMonth.now().minusMonths(1);
                r = span(last.atDay(1), last.atEndOfMonth());
                break;
            }
            case "threemonth": r = span(today.minusMonths(3), today); break;
            case "sixmonth": r = span(today.minusMonths(6), today); break;
            case "full": r = span(LocalDate.of(2000, 1, 1), today); break;
            default: return obj("success", false, "message", "Unknown report type: " + reportType);
        }
        String[][] keys = {{"nagad", "Nagad"}, {"bkash", "Bkash"}, {"mobile_recharge", "Mobile Recharge"},
                {"drive_offer", "Drive Offer"}, {"mb_offer", "MB Offer"}, {"india_recharge", "Global"}, {"bill_pay", "Bill Pay"}};
        Map<String, Object> data = obj();
        double totalCost = 0, totalAmount = 0;
        for (String[] k : keys) {
            double sum = 0;
            for (Map<String, Object> t : s.transactions)
                if (k[1].equals(t.get("transaction_type")) && str(u, "user_id").equals(t.get("user_id")) && counts(t) && in(t, r)) {
                    sum += num(t, "cost");
                    totalAmount += num(t, "amount");
                }
            totalCost += sum;
            data.put(k[0], money(sum));
        }
        data.put("total_cost", money(totalCost));
        data.put("current_balance", money(num(u, "balance")));
        data.put("total_amount", money(totalAmount));
        return obj("success", true, "report_type", reportType, "data", data);
    }

    /** get_credit_data.php: reward credit earned by recharges and packages, less what was converted to balance. */
    static Map<String, Object> credit(Store s, Map<String, Object> u) {
        double perTaka = num(s.seed, "credit_per_taka"), earned = 0, converted = 0;
        List<Object> credits = new ArrayList<>(), conv = new ArrayList<>();
        for (Map<String, Object> t : newest(s.transactions)) {
            String type = str(t, "transaction_type");
            if (!str(u, "user_id").equals(t.get("user_id")) || !counts(t)
                    || !(type.equals("Mobile Recharge") || type.equals("MB Offer") || type.equals("Drive Offer"))) continue;
            double c = round(num(t, "amount") * perTaka);
            earned += c;
            credits.add(obj("name", t.get("name"), "phone", t.get("rechargenumber"), "amount", num(t, "amount"), "credit", c,
                    "type", type, "created_at", t.get("created_at")));
        }
        for (Map<String, Object> c : newest(s.conversions))
            if (str(u, "phone").equals(c.get("phone"))) {
                converted += num(c, "credit_amount");
                conv.add(obj("name", u.get("name"), "phone", u.get("phone"), "credit_amount", num(c, "credit_amount"),
                        "balance_added", num(c, "balance_added"), "created_at", c.get("created_at")));
            }
        return obj("success", true, "total_credit", round(Math.max(0, earned - converted)), "credit_list", credits, "conversion_list", conv);
    }
}
