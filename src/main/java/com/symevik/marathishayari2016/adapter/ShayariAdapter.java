/*
 * Binds a list of strings into card rows of a RecyclerView and reports taps by position. Each
 * row's text uses the bold typeface from Utility and is cut to two lines with an ellipsis. A tap
 * on the card passes the row's layout position to the StatusClickListener that was set, and is
 * ignored if none was set.
 */
package com.symevik.marathishayari2016.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.symevik.marathishayari2016.R;
import com.symevik.marathishayari2016.utils.StatusClickListener;
import com.symevik.marathishayari2016.utils.Utility;

import java.util.ArrayList;

public class ShayariAdapter extends RecyclerView.Adapter<ShayariAdapter.ViewHolder> {
    private ArrayList<String> shayariList = new ArrayList<>();
    private StatusClickListener statusClickListener;
    private Context context;

    public ShayariAdapter(Activity context, ArrayList<String> shayari_list) {
        this.context = context;
        // The caller's list reference is kept, not copied, so later changes to it show only after
        // the adapter is notified of them.
        this.shayariList = shayari_list;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_subcategory, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.txtName.setText(shayariList.get(position));
    }

    public void setStatusClickListener(StatusClickListener statusClickListener) {
        this.statusClickListener = statusClickListener;
    }

    @Override
    public int getItemCount() {
        return shayariList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtName;
        CardView cardView;

        private ViewHolder(View v) {
            super(v);
            txtName = v.findViewById(R.id.txtName);
            cardView = v.findViewById(R.id.cardView);
            cardView.setOnClickListener(this);
            // Typeface and line limits are set once when the holder is created, not on every bind,
            // since they are the same for every row.
            txtName.setTypeface(Utility.getInstance().getTypeFaceBold());
            txtName.setEllipsize(TextUtils.TruncateAt.END);
            txtName.setMaxLines(2);
        }

        @Override
        public void onClick(View view) {
            // The position is read at tap time, so it reflects the row's current place in the
            // list.
            int pos = getLayoutPosition();
            if (statusClickListener != null) {
                statusClickListener.statusItemClick(pos);
            }
        }
    }
}
