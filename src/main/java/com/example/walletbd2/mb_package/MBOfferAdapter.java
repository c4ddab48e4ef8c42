/*
 * Binds a list of DriveOffer items into RecyclerView cards, with one operator code shared by every
 * row. For each row, onBindViewHolder formats the price and works out the user's commission from
 * UserManager.currentUser. It also draws a warning line with a red lead-in and picks an icon and
 * accent colour from the operator code. Tapping a row opens MBSendOfferActivity, passing the
 * offer's fields, the operator and the computed commission as extras. The constructor stores the
 * caller's list itself, so later changes to it show only after the caller notifies this adapter.
 */
package com.example.walletbd2.mb_package;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.walletbd2.R;
import com.example.walletbd2.drive_offer.DriveOffer;
import com.example.walletbd2.utility.UserManager;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

public class MBOfferAdapter extends RecyclerView.Adapter<MBOfferAdapter.DriveOfferViewHolder> {
    Context context ;
    /**
     * The constructor replaces this empty list with the caller's list. getItemCount and
     * onBindViewHolder both read it by position.
     */
    ArrayList<DriveOffer> list = new ArrayList<>();
    /**
     * Compared case-insensitively against fixed codes in onBindViewHolder, so it must not be null.
     */
    String operator ;

    public MBOfferAdapter(Context context, ArrayList<DriveOffer> list, String operator) {
        this.context = context;
        this.list = list;
        this.operator = operator;
    }

    @NonNull
    @Override
    public DriveOfferViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView attaches the row itself.
        // The holder looks up its child views once per inflated row.
        View view = LayoutInflater.from(context).inflate(R.layout.drive_offer,parent,false);
        return new DriveOfferViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DriveOfferViewHolder holder, int position) {
        DriveOffer driveOffer = list.get(position);
        holder.offerName.setText(driveOffer.getName());

        // The price is stored as text and parsed here, so it must be a plain number. For example,
        // "49" parses to 49.0 and shows as ৳49.0.
        double originalPrice = Double.parseDouble(driveOffer.getPrice());
        holder.offerPrice.setText("৳" + String.format("%.1f", originalPrice));

        // **Add commission**
        double userCommission = UserManager.currentUser.getCommission(); // percentage
        // The commission is a percentage of the price. A price of 100 with a commission of 2.5
        // gives (100 × 2.5) / 100 = 2.5, shown as ৳2.5. The click handler passes on this unrounded
        // value.
        double commissionAmount = (originalPrice * userCommission) / 100;
        holder.offerCommission.setText("৳" + String.format("%.1f", commissionAmount));

        holder.offerId.setText(driveOffer.getOfferId());

        String fullText = "সতর্কতাঃ সিমে কোন লোন থাকলে প্যাকেজ যাবে না। টাকা রিচার্জ হয়ে যাবে।";
        String redPart = "সতর্কতাঃ";

        SpannableString spannable = new SpannableString(fullText);
        // The first redPart.length() characters are red and the rest black. The two spans meet at
        // the same index, so each character is covered exactly once.
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, redPart.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.BLACK), redPart.length(), fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        holder.offerMeyad.setText(spannable);
        // This base colour applies only where no span does, because the ForegroundColorSpans set
        // above take precedence.
        holder.offerMeyad.setTextColor(Color.parseColor("#000000"));
        holder.offerMeyad.setTextSize(11);

        // Each of the six recognised codes sets the icon and the price and commission colour. Any
        // other code gets the app logo and leaves the text colours as they were.
        if(operator.equalsIgnoreCase("GP")){
            holder.operatorImage.setImageResource(R.drawable.grammen);
            holder.offerPrice.setTextColor(Color.parseColor("#12acf8"));
            holder.offerCommission.setTextColor(Color.parseColor("#12acf8"));
        }
        else if(operator.equalsIgnoreCase("RB")){
            holder.operatorImage.setImageResource(R.drawable.robi);
            holder.offerPrice.setTextColor(Color.parseColor("#e40d19"));
            holder.offerCommission.setTextColor(Color.parseColor("#e40d19"));
        }
        else if(operator.equalsIgnoreCase("AT")){
            holder.operatorImage.setImageResource(R.drawable.airtel);
            holder.offerPrice.setTextColor(Color.parseColor("#ed292b"));
            holder.offerCommission.setTextColor(Color.parseColor("#ed292b"));
        }
        else if(operator.equalsIgnoreCase("BL")){
            holder.operatorImage.setImageResource(R.drawable.bangalink);
            holder.offerPrice.setTextColor(Color.parseColor("#f16a29"));
            holder.offerCommission.setTextColor(Color.parseColor("#f16a29"));
        }
        else if(operator.equalsIgnoreCase("TT")){
            holder.operatorImage.setImageResource(R.drawable.teletalk);
            holder.offerPrice.setTextColor(Color.parseColor("#6fc73d"));
            holder.offerCommission.setTextColor(Color.parseColor("#6fc73d"));

        }
        else if(operator.equalsIgnoreCase("SK")){
            holder.operatorImage.setImageResource(R.drawable.skitto);
            holder.offerPrice.setTextColor(Color.parseColor("#6fc73d"));
            holder.offerCommission.setTextColor(Color.parseColor("#6fc73d"));

        }
        else{
            holder.operatorImage.setImageResource(R.drawable.logo);

        }

        // The listener captures this row's driveOffer and commissionAmount, so a fresh listener is
        // set on each bind. The commission travels as a double extra.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MBSendOfferActivity.class);
                intent.putExtra("name",driveOffer.getName());
                intent.putExtra("price",driveOffer.getPrice());
                intent.putExtra("time",driveOffer.getTime());
                intent.putExtra("operator",operator);
                intent.putExtra("id",driveOffer.getOfferId());
                intent.putExtra("commission", commissionAmount);
                context.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the views that onBindViewHolder fills, looked up by id once per inflated row.
     */
    public class DriveOfferViewHolder extends RecyclerView.ViewHolder{
        TextView offerName, offerPrice, offerCommission, offerId, offerMeyad ;

        ImageView operatorImage;

        MaterialCardView cardView;
        TextView warning;

        public DriveOfferViewHolder(@NonNull View itemView) {
            super(itemView);
            offerMeyad = itemView.findViewById(R.id.offerMeyad);
            offerName = itemView.findViewById(R.id.offerName);
            offerPrice = itemView.findViewById(R.id.offerPrice);
            operatorImage = itemView.findViewById(R.id.operatorImage);
            cardView = itemView.findViewById(R.id.cardView);
            offerCommission = itemView.findViewById(R.id.offerCommission);
            offerId = itemView.findViewById(R.id.offerId);
            warning = itemView.findViewById(R.id.warning);
        }
    }
}
