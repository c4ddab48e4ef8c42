/*
 * Binds ConversionModel rows to item_conversion views for a RecyclerView. It reads straight from a
 * list it does not copy, so changes the owner makes show up after a notify call. Each row shows
 * the credits taken as a negative amount and the balance gained as a positive taka amount, both
 * with two decimals.
 */
package com.example.walletbd2.credit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.walletbd2.R;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Rows (item_conversion) of the credit-to-balance conversions. The list is owned by
 * CreditActivity, which refills it in place and then notifies.
 */
public class ConversionListAdapter extends RecyclerView.Adapter<ConversionListAdapter.ViewHolder> {

    private List<ConversionModel> list;
    /**
     * The pattern keeps at least one integer digit and exactly two decimals; for example 5 becomes
     * "5.00", 0.5 becomes "0.50" and 1234.567 becomes "1234.57".
     */
    private DecimalFormat df = new DecimalFormat("#0.00");

    public ConversionListAdapter(List<ConversionModel> list) { this.list = list; }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_conversion, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder h, int position) {
        ConversionModel model = list.get(position);

        h.tvName.setText(model.getName());
        h.tvPhone.setText(model.getPhone());
        // For example, a credit amount of 12.5 shows as "-12.50 Credits" and a balance of 100
        // shows as "+৳ 100.00".
        h.tvCreditAmount.setText("-" + df.format(model.getCreditAmount()) + " Credits");
        h.tvBalanceAdded.setText("+৳ " + df.format(model.getBalanceAdded()));
        h.tvDate.setText(model.getCreatedAt());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Finds the five text views once per inflated row, so binding does no view search.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvPhone, tvCreditAmount, tvBalanceAdded, tvDate;

        public ViewHolder(@NonNull View v) {
            super(v);
            tvName = v.findViewById(R.id.tvName);
            tvPhone = v.findViewById(R.id.tvPhone);
            tvCreditAmount = v.findViewById(R.id.tvCreditAmount);
            tvBalanceAdded = v.findViewById(R.id.tvBalanceAdded);
            tvDate = v.findViewById(R.id.tvDate);
        }
    }
}
