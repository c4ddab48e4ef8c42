/*
 * Binds a list of add-money records to RecyclerView rows: onCreateViewHolder inflates
 * item_add_money, the holder looks up its five text views once, and onBindViewHolder copies the
 * record at each position into them. The row count comes from the list's current size.
 */
package com.example.walletbd2.payment.add_money_request;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.walletbd2.R;

import java.util.List;

public class AddMoneyRequetAdapter extends RecyclerView.Adapter<AddMoneyRequetAdapter.AddMoneyViewHolder>{
    /**
     * The adapter keeps the caller's list, not a copy, so a change to that list appears only after
     * the adapter is notified.
     */
    List<AddMoneyModel> list;
    Context context;

    public AddMoneyRequetAdapter(List<AddMoneyModel> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public AddMoneyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row its layout params and leaves it
        // to RecyclerView to attach the view.
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_add_money, parent, false);
        return new AddMoneyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AddMoneyViewHolder holder, int position) {
        AddMoneyModel addMoneyModel = list.get(position);
        // The amount gets a " BDT" suffix, so 500 shows as "500 BDT". The other fields are shown
        // exactly as stored.
        holder.tvAmount.setText(addMoneyModel.getAmount()+" BDT");
        holder.tvMethod.setText(addMoneyModel.getMethod());
        holder.tvTrxId.setText(addMoneyModel.getTrxId());
        holder.tvDate.setText(addMoneyModel.getDate());
        holder.tvStatus.setText(addMoneyModel.getStatus());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    public class AddMoneyViewHolder extends RecyclerView.ViewHolder {
        TextView tvAmount,tvMethod,tvTrxId,tvDate,tvStatus;
        public AddMoneyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvAmount = itemView.findViewById(R.id.tvAmount);
            tvMethod = itemView.findViewById(R.id.tvMethod);
            tvTrxId = itemView.findViewById(R.id.tvTrxId);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvStatus = itemView.findViewById(R.id.tvStatus);

        }
    }

}
