/*
 * Feeds a ViewPager with one page per message, each showing the text in a typeface loaded from the
 * hindi.ttf asset and a counter such as 3/10. Pages are inflated when the pager asks for them and
 * removed when it drops them; no page state is saved.
 */
package com.symevik.marathishayari2016.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.symevik.marathishayari2016.R;

import java.util.ArrayList;

public class ViewPagerAdapter extends PagerAdapter {
    ArrayList<String> messageList;
    Context ctx;
    Typeface typeface;
    private LayoutInflater inflater = null;
    /**
     * The page count comes from this value, not from the list size, so it must not exceed the
     * list's size or instantiateItem would index past the end.
     */
    int total;

    public ViewPagerAdapter(Context context, int total, ArrayList<String> messageList) {
        this.messageList = messageList;
        this.total = total;
        ctx = context;
        typeface = Typeface.createFromAsset(context.getAssets(), "hindi.ttf");
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return total;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(View container, int position) {

        // inflate the layout shayari_item.xml
        View vi = inflater.inflate(R.layout.shayari_item, null);
        ViewHolder holder = new ViewHolder();

        holder.txtstatus = vi.findViewById(R.id.txtstatus);
        holder.txtindicator = vi.findViewById(R.id.txtindicator);
        vi.setTag(holder);
        holder.txtstatus.setTypeface(typeface);
        // Position is zero-based, so position 2 with a total of 10 shows 3/10.
        holder.txtindicator.setText((position + 1) + "/" + total);
        holder.txtstatus.setText(messageList.get(position));
        ((ViewPager) container).addView(vi, 0);

        // Returning the view itself lets isViewFromObject match pages by identity.
        return vi;
    }

    public String getSelectedContent(int pos) {
        return messageList.get(pos);
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    public class ViewHolder {
        TextView txtstatus, txtindicator;

    }

}
