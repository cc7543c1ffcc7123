/*
 * Shows a screen with two tabs whose pages come from a KheladuFragAdapter, with the tabs and the
 * ViewPager kept in step. Tapping a tab sets the pager's page, and swiping the pager updates the
 * selected tab. The footer shows the name saved under "key", and the app icon opens
 * Custom_Notification.
 */
package com.jalvovan.nagpursports;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvovan.nagpursports.Adapter.KheladuFragAdapter;

public class Kheladu extends AppCompatActivity {
    TextView tv_footer;
    String id;
    ImageView imageView_appicon;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature must be requested before setContentView, so both window settings
        // come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kheladu);
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        String username = preferences.getString("key", null);

        tv_footer = (TextView) findViewById(R.id.foot);
        // Selecting the footer lets it scroll, if the layout gives it marquee ellipsizing.
        tv_footer.setSelected(true);
        tv_footer.setText(username);

        final TabLayout tabLayout1 = (TabLayout) findViewById(R.id.tab_layout);

        imageView_appicon = (ImageView)findViewById(R.id.imageView_appicon);

        imageView_appicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Kheladu.this,Custom_Notification.class);
                startActivity(intent);
            }
        });

        // The tab order sets page order: the first tab added is page 0.
        tabLayout1.addTab(tabLayout1.newTab().setText("आंतरराष्ट्रीय"));
        tabLayout1.addTab(tabLayout1.newTab().setText("राष्ट्रीय"));
        tabLayout1.setTabGravity(TabLayout.GRAVITY_FILL);

        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);

        // The tab count, 2 here, is read after both tabs are added and becomes the number of pages
        // the adapter serves. The id field is passed as it stands when onCreate runs.
        KheladuFragAdapter adapter = new KheladuFragAdapter(getSupportFragmentManager(), tabLayout1.getTabCount(),id);
        viewPager.setAdapter(adapter);

        // Swipes update the selected tab; the listener below handles the other direction.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout1));
        tabLayout1.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position maps directly to the page index.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
