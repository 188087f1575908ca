/*
 * Gives dispatchers a constructor that takes a marker argument, which is ignored.
 */
package dispatch;

import coroutine.MainDispatcher;
import runtime.ConstructorMarker;

public abstract class DispatcherBase extends MainDispatcher {
    private DispatcherBase(){}

    public DispatcherBase(ConstructorMarker marker) {
        this();
    }
}
