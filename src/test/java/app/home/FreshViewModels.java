/*
 * Clears, by reflection, AndroidViewModelFactory's static sInstance, so the next factory request
 * is built for the current Application; tests call reset before building activities.
 */
package app.home;

import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Field;

/**
 * androidx keeps the first Application it sees in a static factory, so under Robolectric every
 * later test's MemberViewModel would read the first test's user table; each test forgets it.
 */
public final class FreshViewModels {
    public static void reset() throws Exception {
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        // The field is static, so the target object passed to set is null.
        factory.set(null, null);
    }
}
