/*
 * Turns the offers in a list owned by the fragment into rows with name, validity, rupee price and
 * taka price. Each row also shows an operator icon chosen from the operator string. A tap opens
 * IndiaSendOfferActivity with that offer's fields plus the operator and sim given to the
 * constructor. The adapter only reads the list; the fragment fills it and calls
 * notifyDataSetChanged.
 */
package com.example.walletbd2.global.india.offer;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.walletbd2.R;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

public class IndiaOfferAdapter extends RecyclerView.Adapter<IndiaOfferAdapter.IndiaViewHolder>{
    /**
     * The empty list from this initializer is replaced in the constructor by the caller's list,
     * which is then shared rather than copied.
     */
    ArrayList<IndiaOffer> list = new ArrayList<>();
    /**
     * Used both to inflate rows and to start the send screen, so it must be able to start
     * activities.
     */
    Context context;
    String operator;
    String sim;

    public IndiaOfferAdapter(Context context, ArrayList<IndiaOffer> list, String operator, String sim) {
        this.context = context;
        this.list = list;
        this.operator = operator;
        this.sim = sim;
    }

    @NonNull
    @Override
    public IndiaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.india_drive_offer, parent, false);
        return new IndiaViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull IndiaViewHolder holder, int position) {
        // position comes from RecyclerView and stays below getItemCount, which reads the same
        // list.
        IndiaOffer indiaOffer = list.get(position);
        holder.offerName.setText(indiaOffer.getName());
        // A fixed label is put in front of the validity text; the prices get the rupee and taka
        // signs.
        holder.offerMeyad.setText("মেয়াদঃ " + indiaOffer.getValidity());
        holder.offerPrice.setText("₹" + indiaOffer.getPrice());
        holder.priceBDT.setText("৳"+indiaOffer.getPricebd());

        // The match ignores case, so "airtel" or "AIRTEL" both pick the Airtel icon; any name not
        // listed falls back to R.drawable.logo.
        if (operator.equalsIgnoreCase("Airtel")){
            holder.operatorImage.setImageResource(R.drawable.airtel_india);
        } else if (operator.equalsIgnoreCase("BSNL")){
            holder.operatorImage.setImageResource(R.drawable.bsnl);
        } else if (operator.equalsIgnoreCase("Vodafone")){
            holder.operatorImage.setImageResource(R.drawable.vodafone);
        } else if (operator.equalsIgnoreCase("Jio")){
            holder.operatorImage.setImageResource(R.drawable.jio);
        } else if (operator.equalsIgnoreCase("Uninor")){
            holder.operatorImage.setImageResource(R.drawable.uninor);
        } else {
            holder.operatorImage.setImageResource(R.drawable.logo);
        }

        // A new listener is set on every bind and captures this row's offer, so a recycled view
        // always opens the offer it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, IndiaSendOfferActivity.class);
                intent.putExtra("name", indiaOffer.getName());
                intent.putExtra("price", indiaOffer.getPrice());
                // The validity is passed under the key "time", not "validity", so the receiving
                // screen must read that key.
                intent.putExtra("time", indiaOffer.getValidity());
                intent.putExtra("pricebd", indiaOffer.getPricebd());
                intent.putExtra("sim", sim);
                intent.putExtra("operator", operator);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the row's views, found once per inflated layout, so each bind reuses them without
     * further lookups.
     */
    public class IndiaViewHolder extends RecyclerView.ViewHolder {
        TextView offerMeyad, offerPrice, offerName, priceBDT;
        ImageView operatorImage;
        MaterialCardView cardView;

        public IndiaViewHolder(@NonNull View itemView) {
            super(itemView);
            offerMeyad = itemView.findViewById(R.id.offerMeyad);
            offerName = itemView.findViewById(R.id.offerName);
            offerPrice = itemView.findViewById(R.id.offerPrice);
            operatorImage = itemView.findViewById(R.id.operatorImage);
            cardView = itemView.findViewById(R.id.cardView);
            priceBDT = itemView.findViewById(R.id.priceBDT);
        }
    }
}
