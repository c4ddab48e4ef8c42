package com.example.walletbd2.payment.add_money_request;

/**
 * One add-money request of fetch_add_money_requests.php, in the order of its keys: amount, method,
 * trx_id, created_at, status.
 */
public class AddMoneyModel {
    private final String amount;
    private final String method;
    private final String trxId;
    private final String date;
    private final String status;

    public AddMoneyModel(String amount, String method, String trxId, String date, String status) {
        this.amount = amount;
        this.method = method;
        this.trxId = trxId;
        this.date = date;
        this.status = status;
    }

    public String getAmount() { return amount; }
    public String getMethod() { return method; }
    public String getTrxId() { return trxId; }
    public String getDate() { return date; }
    public String getStatus() { return status; }
}
