package ads.loader;

import ads.api.AdRequestSettings;

import java.util.Comparator;
import java.util.List;

/**
 * Orders strings by their position in {@link AdRequestSettings#RATING_ORDER}.
 */
public final class StringOrderComparator implements Comparator {
    /**
     * The comparator holds no state, so one shared instance serves every caller.
     */
    public static final StringOrderComparator INSTANCE = new StringOrderComparator();

    private StringOrderComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        List list = AdRequestSettings.RATING_ORDER;
        // A string missing from the list gets index -1 and so orders before every listed one.
        // Indices are small, so the subtraction cannot overflow.
        return list.indexOf(str) - list.indexOf(str2);
    }
}
