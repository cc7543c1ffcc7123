/*
 * Shows a screen with two tabs whose pages come from a PagerAdapter built with the "id" extra from
 * the launching Intent. Selecting a tab moves the ViewPager, and swiping the pager moves the tab
 * highlight. The footer shows the saved name, and the app icon opens Custom_Notification.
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

import com.jalvovan.nagpursports.Adapter.PagerAdapter;

public class InformationTab extends AppCompatActivity {

    ImageView imageView_appicon;
    TextView tv_footer;

    String id,rules,nombre_hotel,ground;

    PagerAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info_tab);
        imageView_appicon=(ImageView)findViewById(R.id.imageView_appicon);
        // Null if the launching Intent has no "id" extra. It is handed unchanged to the pager
        // adapter.
        id = getIntent().getStringExtra("id");

        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // The name saved under "key", or null if nothing was saved.
        String username = preferences.getString("key", null);

        tv_footer = (TextView) findViewById(R.id.foot);
        tv_footer.setSelected(true);
        tv_footer.setText(username);

        final TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);

        imageView_appicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(InformationTab.this,Custom_Notification.class);
                startActivity(intent);
            }
        });

        // The tab order sets page order: tab position 0 selects pager page 0.
        tabLayout.addTab(tabLayout.newTab().setText("वेळापत्रक"));
        tabLayout.addTab(tabLayout.newTab().setText("माहिती"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);

        // getTabCount is read after both tabs are added, so the adapter is told there are 2 pages;
        // adding a tab above changes this count.
        viewPager.setAdapter(new PagerAdapter (getSupportFragmentManager(), tabLayout.getTabCount(),id));

        // Swipes update the selected tab; the listener below handles the other direction, keeping
        // the two in step.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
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
