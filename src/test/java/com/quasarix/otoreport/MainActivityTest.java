/*
 * Checks under Robolectric that a newly built MainActivity opens with the home tab selected in its
 * bottom menu and uses that tab's string as its window title.
 */
package com.quasarix.otoreport;

import static org.junit.Assert.assertEquals;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.home.FreshViewModels;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void forgetEarlierTests() throws Exception {
        FreshViewModels.reset();
    }

    @Test
    public void appStartsIntoTheHomeTab() {
        // setup() takes the activity through create, start and resume, so the selected item and
        // the title are read after the activity has fully started.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView menu = a.findViewById(R.id.bottom_menu);
        assertEquals(R.id.tab_home, menu.getSelectedItemId());
        assertEquals(a.getString(R.string.tab_home), a.getTitle().toString());
    }
}
