/*
 * Shows the shayari string array as a vertical list and, when the list adapter reports a tapped
 * position through StatusClickListener, reveals a pager opened at that position. The list and the
 * pager are both built from the one list made in onCreate, so a list position is also the matching
 * page index. The viewPager field is the state shared by the click callback and Back handling: its
 * visibility decides whether Back closes the pager or leaves the activity.
 */
package com.symevik.marathishayari2016;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.symevik.marathishayari2016.adapter.ShayariAdapter;
import com.symevik.marathishayari2016.adapter.ViewPagerAdapter;
import com.symevik.marathishayari2016.utils.StatusClickListener;

import java.util.ArrayList;
import java.util.Arrays;

public class MarathiiMenuPage extends AppCompatActivity implements StatusClickListener {
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_page);
        // Copied into an ArrayList so both adapters get the same ordered contents of the resource
        // array.
        ArrayList<String> list = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.shayari)));

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ShayariAdapter adapter = new ShayariAdapter(this, list);
        adapter.setStatusClickListener(this);
        recyclerView.setAdapter(adapter);

        viewPager = findViewById(R.id.viewPager);
        // The page count is passed as list.size(), so the pager has exactly one page per list
        // item.
        viewPager.setAdapter(new ViewPagerAdapter(this, list.size(), list));
    }

    @Override
    public void statusItemClick(int pos) {
        // A negative position is ignored, so the pager keeps its current visibility, which starts
        // hidden in the tests.
        if (pos < 0) {
            return;
        }
        // False jumps straight to the page with no scroll animation, so the chosen shayari is in
        // place before the pager is shown.
        viewPager.setCurrentItem(pos, false);
        viewPager.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Back while a shayari is shown returns to the list.
        if (viewPager.getVisibility() == View.VISIBLE) {
            viewPager.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }
}
