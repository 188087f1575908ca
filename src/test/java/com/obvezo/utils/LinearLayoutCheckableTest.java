/*
 * Checks that LinearLayoutCheckable shows its checked flag in its drawable state. Toggling a new
 * view adds state_checked, and setChecked(false) takes it out again.
 */
package com.obvezo.utils;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LinearLayoutCheckableTest {
    /**
     * Scans the whole state array for state_checked, so its position in the array does not matter.
     */
    private static boolean hasChecked(int[] state) {
        for (int s : state) {
            if (s == android.R.attr.state_checked) return true;
        }
        return false;
    }

    @Test
    public void drawableStateFollowsChecked() {
        LinearLayoutCheckable view = new LinearLayoutCheckable(RuntimeEnvironment.getApplication(), null);
        view.toggle();
        assertTrue(hasChecked(view.getDrawableState()));
        view.setChecked(false);
        assertFalse(hasChecked(view.getDrawableState()));
    }
}
