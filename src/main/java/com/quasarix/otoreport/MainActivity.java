/*
 * Hosts one fragment at a time in content_main, chosen by bottom-menu item id, and creates the
 * HomeViewModel and MemberViewModel scoped to this activity. The "keluar" extra closes the task
 * before any UI is built, and the "logout" extra ends the session. Side-menu selections reach
 * HomeViewModel as a notice. Whenever the observed member id differs from memberId, the selected
 * tab is rebuilt with the new id.
 */
package com.quasarix.otoreport;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.home.HomeFragment;
import app.home.HomeFragment3;
import app.home.HomeFragment2;
import app.home.HomeFragment4;
import app.home.HomeViewModel;
import app.home.MemberMenuFragment;
import app.home.MemberViewModel;

/**
 * The launcher: hosts the home tabs, one at a time, switched by the bottom menu, and creates the
 * activity-scoped view models they share. A tab is made again when the member changes, so that
 * it gets the member's id.
 */
public class MainActivity extends AppCompatActivity {
    HomeViewModel homeViewModel;
    MemberViewModel memberViewModel;
    BottomNavigationView bottomMenu;
    /**
     * Starts empty; the first emitted member whose id differs from this triggers a tab rebuild.
     */
    String memberId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Exit (side menu, app-lock Cancel) restarts the task into this activity only to close it.
        if (getIntent().getBooleanExtra("keluar", false)) {
            finishAndRemoveTask();
            // Returning before setContentView leaves nothing else set up for a screen that is
            // about to close.
            return;
        }
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // ViewModelProvider(this) ties both models to this activity, so they survive rotation and
        // are the same instances any fragment gets through the activity scope.
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        memberViewModel = new ViewModelProvider(this).get(MemberViewModel.class);
        if (getIntent().getBooleanExtra("logout", false)) {
            // Queued on MemberViewModel's executor; the session observer below later receives the
            // emptied member and rebuilds the tab.
            memberViewModel.endSession();
        }
        bottomMenu = findViewById(R.id.bottom_menu);
        bottomMenu.setOnItemSelectedListener(item -> {
            showTab(item.getItemId());
            return true;
        });
        // Only on first creation; after recreation the FragmentManager restores the tab that was
        // shown.
        if (savedInstanceState == null) {
            showTab(R.id.tab_home);
        }
        memberViewModel.getSession().observe(this, member -> {
            // Only the id is compared, so changes to other member fields, such as the balance or
            // its mask, do not rebuild the tab.
            if (!member.getMemberId().equals(memberId)) {
                memberId = member.getMemberId();
                // after this dispatch, so that the new tab's own observer has the member by its onResume
                bottomMenu.post(() -> showTab(bottomMenu.getSelectedItemId()));
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.side_menu, menu);
        return true;
    }

    /** A side-menu item's id is its menu code; the home tab that observes the notice opens it. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Sends the item's id resource name, for example "foo" for an item declared as @+id/foo.
        homeViewModel.setNotice(getResources().getResourceEntryName(item.getItemId()));
        return true;
    }

    void showTab(int tabId) {
        Fragment tab = null;
        // Each tab gets its index, 0 to 4, and the memberId current at the moment the tab is
        // created.
        if (tabId == R.id.tab_home) tab = HomeFragment3.newInstance(0, memberId);
        if (tabId == R.id.tab_products) tab = HomeFragment.newInstance(1, memberId);
        if (tabId == R.id.tab_contacts) tab = HomeFragment2.newInstance(2, memberId);
        if (tabId == R.id.tab_info) tab = HomeFragment4.newInstance(3, memberId);
        if (tabId == R.id.tab_account) tab = MemberMenuFragment.newInstance(4, memberId);
        if (tab != null) {
            // commitNow performs the replacement synchronously, so the new fragment is attached
            // before the title changes.
            getSupportFragmentManager().beginTransaction().replace(R.id.content_main, tab).commitNow();
        }
        setTitle(bottomMenu.getMenu().findItem(tabId).getTitle());
    }
}
