/*
 * Returns a fixed list of seven device id strings. Each call builds a new list, and Arrays.asList
 * makes it fixed-size, so add or remove throws UnsupportedOperationException.
 */
package consent;

import java.util.Arrays;
import java.util.List;

public abstract class TestDeviceIds {
    public static List getTestDeviceIds() {
        return Arrays.asList("81F2591748A995AB0399466CE78327B7",
                "12FB77FFEA92584998C14ED1812813FA",
                "4E46566BBC2EB8C19213348A8E72AAE9",
                "6F2FD13C2E1825FE173AE122B86F997D",
                "D02DD59998E1C1A365F77E802E9FB886",
                "5B5FA399DBE3A2B524EC5C0A4C58D197",
                "51299C7E9424095F4E1C2837BD9CEFF3");
    }
}
