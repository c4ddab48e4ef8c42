/*
 * Binds TransactionModel rows into item_transaction_new views for the report list and picks a
 * layout for each row from the model's type string. It keeps the caller's list by reference and
 * reads its size and items live, so the owner changes that list and then calls a notify method.
 * Rows of type add_balance and india get their own branches; every other type, including the
 * default normal, takes the recharge layout.
 */
package com.example.walletbd2.incomeandexpense;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.walletbd2.R;

import java.util.List;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.ViewHolder> {
    private List<TransactionModel> list;

    /**
     * Stores the list without copying, so the activity's clear and add calls show up here once the
     * adapter is notified.
     */
    public TransactionAdapter(List<TransactionModel> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int vt) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_transaction_new, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder h, int position) {
        TransactionModel model = list.get(position);

        h.tvName.setText(model.getName());
        h.tvPhone.setText(model.getPhone());
        h.tvDate.setText(model.getDate());

        // Holders are recycled, so each branch sets the visibility of all five optional sections.
        // Leaving one out would let a row keep the sections of whichever type last used that
        // holder.
        if ("add_balance".equals(model.getType())) {
            h.tvIcon.setText("💰");
            h.layoutRechargeNumber.setVisibility(View.GONE);
            h.layoutAddedBy.setVisibility(View.VISIBLE);
            // tvAddedBy is given text only here; the other branches hide its layout and do not
            // clear it.
            h.tvAddedBy.setText("Added by: " + model.getAddedBy());

            h.tvAmount.setText("৳ " + model.getAmount());

            h.layoutMyCommissionItem.setVisibility(View.GONE);
            h.layoutUserCommission.setVisibility(View.GONE);
            h.layoutPriceBD.setVisibility(View.GONE);
        }
        else if ("india".equals(model.getType())) {
            h.tvIcon.setText("🇮🇳");
            h.layoutRechargeNumber.setVisibility(View.VISIBLE);
            h.tvRechargeNumber.setText("Recharge: " + model.getRechargeNumber());
            h.layoutAddedBy.setVisibility(View.GONE);
            // India amounts are rupee values; the taka price is shown below in its own section.
            h.tvAmount.setText("₹ " + model.getAmount());

            h.layoutPriceBD.setVisibility(View.VISIBLE);
            h.tvPriceBD.setText("৳ " + model.getPriceBD());

            h.layoutMyCommissionItem.setVisibility(View.GONE);
            h.layoutUserCommission.setVisibility(View.GONE);
        }
        else {
            h.tvIcon.setText("📱");
            h.layoutRechargeNumber.setVisibility(View.VISIBLE);
            h.tvRechargeNumber.setText("Recharge: " + model.getRechargeNumber());
            h.layoutAddedBy.setVisibility(View.GONE);
            h.layoutPriceBD.setVisibility(View.GONE);
            h.tvAmount.setText("৳ " + model.getAmount());

            h.layoutMyCommissionItem.setVisibility(View.GONE);
            h.tvMyCommissionItem.setText("My: ৳ " + model.getMyCommission());
            h.layoutUserCommission.setVisibility(View.VISIBLE);
            h.tvUserCommission.setText("User: ৳ " + model.getUserCommission());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Finds each child view once per inflated row, so binding does no repeated findViewById work.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvIcon, tvName, tvPhone, tvDate, tvRechargeNumber,
                tvAmount, tvMyCommissionItem, tvUserCommission, tvAddedBy, tvPriceBD;
        LinearLayout layoutRechargeNumber, layoutMyCommissionItem, layoutUserCommission, layoutAddedBy, layoutAmount, layoutPriceBD;

        public ViewHolder(View v) {
            super(v);
            tvIcon = v.findViewById(R.id.tvIcon);
            tvName = v.findViewById(R.id.tvName);
            tvPhone = v.findViewById(R.id.tvPhone);
            tvDate = v.findViewById(R.id.tvDate);
            tvRechargeNumber = v.findViewById(R.id.tvRechargeNumber);
            tvAmount = v.findViewById(R.id.tvAmount);
            tvMyCommissionItem = v.findViewById(R.id.tvMyCommissionItem);
            tvUserCommission = v.findViewById(R.id.tvUserCommission);
            tvAddedBy = v.findViewById(R.id.tvAddedBy);
            tvPriceBD = v.findViewById(R.id.tvPriceBD);

            layoutRechargeNumber = v.findViewById(R.id.layoutRechargeNumber);
            layoutMyCommissionItem = v.findViewById(R.id.layoutMyCommissionItem);
            layoutUserCommission = v.findViewById(R.id.layoutUserCommission);
            layoutAddedBy = v.findViewById(R.id.layoutAddedBy);
            layoutAmount = v.findViewById(R.id.layoutAmount);
            layoutPriceBD = v.findViewById(R.id.layoutPriceBD);
        }
    }
}
