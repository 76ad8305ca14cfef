/*
 * Displays a looping pager and a vertical list, each filled by MyAppLink, which receives the view
 * together with its progress bar.
 */
package com.velrivex.team;

import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.velrivex.team.Adapter.MyAppLink;

public class MoreActivity extends AppCompatActivity {

    /**
     * Initialized when the instance is constructed, so it refers to this activity in the MyAppLink
     * calls.
     */
    Context context = this;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);

        final LoopingViewPager mLoopingViewPager = findViewById(R.id.viewpager);
        ProgressBar pro1 = findViewById(R.id.pro1);
        MyAppLink.LoopingViewPager(context,mLoopingViewPager,pro1);

        RecyclerView moreappdata1  = findViewById(R.id.moreappdata1);
        ProgressBar progressBar = findViewById(R.id.pro);

        MyAppLink.Loadlist_Apps_Vartical(MoreActivity.this,moreappdata1,progressBar);
    }
}
