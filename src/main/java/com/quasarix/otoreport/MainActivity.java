package com.quasarix.otoreport;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.home.HomeViewModel;

/**
 * The launcher: hosts the home tabs, one at a time, switched by the bottom menu, and creates the
 * activity-scoped view models they share.
 */
public class MainActivity extends AppCompatActivity {
    HomeViewModel homeViewModel;
    BottomNavigationView bottomMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        bottomMenu = findViewById(R.id.bottom_menu);
        bottomMenu.setOnItemSelectedListener(item -> {
            showTab(item.getItemId());
            return true;
        });
        if (savedInstanceState == null) {
            showTab(R.id.tab_home);
        }
    }

    void showTab(int tabId) {
        setTitle(bottomMenu.getMenu().findItem(tabId).getTitle());
    }
}
