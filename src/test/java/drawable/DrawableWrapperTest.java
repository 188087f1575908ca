/*
 * Checks that DrawableWrapper passes drawing, bounds, size and visibility on to the drawable it
 * wraps, and that swapping in a new child carries the bounds over.
 */
package drawable;

import static org.junit.Assert.*;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawableWrapperTest {
    @Test
    public void drawsAndSizesThroughChild() {
        Canvas[] drawn = new Canvas[1];
        // The child records the canvas it is drawn on and reports a fixed width of 7, so the test
        // can see both calls pass through the wrapper.
        ColorDrawable child = new ColorDrawable() {
            @Override public void draw(Canvas canvas) { drawn[0] = canvas; }
            @Override public int getIntrinsicWidth() { return 7; }
        };
        DrawableWrapper wrapper = new DrawableWrapper(child) { };
        wrapper.setBounds(1, 2, 30, 40);
        Canvas canvas = new Canvas();
        wrapper.draw(canvas);
        assertSame(canvas, drawn[0]);
        assertEquals(new Rect(1, 2, 30, 40), child.getBounds());
        assertEquals(7, wrapper.getIntrinsicWidth());
        assertSame(wrapper, child.getCallback());

        ColorDrawable next = new ColorDrawable();
        wrapper.setDrawable(next);
        assertEquals(new Rect(1, 2, 30, 40), next.getBounds());
        // The call must report a visibility change and hide the newly set child as well.
        assertTrue(wrapper.setVisible(false, false));
        assertFalse(next.isVisible());
    }
}
