package lists;

import java.util.Collections;
import java.util.List;

public final class ReadOnlyLists {
    private ReadOnlyLists() {
    }

    /**
     * An empty list becomes the shared empty list, one element a singleton list; a longer list is
     * returned itself.
     */
    public static List optimize(List list) {
        switch (list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                return list;
        }
    }
}
