/*
 * compare returns the difference of the two list positions, so a value absent from RATING_ORDER
 * (index -1) ranks below every listed one.
 */
package ads.loader;

import ads.api.AdRequestSettings;

import java.util.Comparator;
import java.util.List;

/**
 * Orders strings by their position in {@link AdRequestSettings#RATING_ORDER}.
 */
public final class StringOrderComparator implements Comparator {
    public static final StringOrderComparator INSTANCE = new StringOrderComparator();

    private StringOrderComparator() {
    }

    @Override
    public final int compare(Object first, Object second) {
        List ratings = AdRequestSettings.RATING_ORDER;
        // Equal positions, including two unlisted values, compare as 0.
        return ratings.indexOf(first) - ratings.indexOf(second);
    }
}
