/*
 * Checks how HandlerDispatcher names and compares itself. getImmediate appends .immediate to the
 * name and returns itself when the dispatcher is already immediate. Equality and hashCode follow
 * the handler and ignore the name and immediacy. Two handlers on the same looper still give
 * unequal dispatchers.
 */
package dispatch;

import static org.junit.Assert.*;

import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HandlerDispatcherTest {
    @Test
    public void immediateTwinIsNamedAndEqualByHandler() {
        Handler handler = new Handler(Looper.getMainLooper());
        HandlerDispatcher main = new HandlerDispatcher(handler, "Main");
        HandlerDispatcher immediate = main.getImmediate();
        assertEquals("Main", main.toString());
        assertEquals("Main.immediate", immediate.toString());
        assertSame(immediate, immediate.getImmediate());
        assertEquals(main, immediate);
        assertEquals(main.hashCode(), new HandlerDispatcher(handler, "Other").hashCode());
        assertNotEquals(main, new HandlerDispatcher(new Handler(Looper.getMainLooper()), "Main"));
    }
}
