/*
 * Dispatcher tied to an Android Handler and paired with an immediate twin, which getImmediate
 * returns.
 */
package dispatch;

import android.os.Handler;

import runtime.ConstructorMarker;
import runtime.StringUtils;

public final class HandlerDispatcher extends DispatcherBase {
    private final Handler handler;
    private final String name;
    private final boolean immediate;
    private volatile HandlerDispatcher immediateCache;
    private final HandlerDispatcher immediateDispatcher;

    public HandlerDispatcher(Handler handler, String name) {
        this(handler, name, false);
    }

    @Override
    public boolean equals(Object other) {
        // Equality uses only handler identity, so a dispatcher and its immediate twin on the same
        // Handler are equal and hash alike.
        return other instanceof HandlerDispatcher && ((HandlerDispatcher)other).handler == this.handler;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.handler);
    }


    @Override
    public String toString() {
        // Tries an override string first, then the name, then the handler's own text, and appends
        // ".immediate" for the twin. For example, with mask bit 2 set the name is null, so the
        // twin prints the handler's text plus ".immediate".
        String result = getToStringOverride();
        if (result == null) {
            result = this.name;
            if (result == null) {
                result = this.handler.toString();
            }
            if (this.immediate) {
                result = StringUtils.concat(result, ".immediate");
            }
        }
        return result;
    }

    @Override
    public HandlerDispatcher getImmediate() {
        return this.immediateDispatcher;
    }

    // bit 2 of the mask drops the given name
    public HandlerDispatcher(Handler handler, String name, int mask, ConstructorMarker marker) {

        this(handler, (mask & 2) != 0 ? null : name);
    }

    private HandlerDispatcher(Handler handler, String name, boolean immediate) {
        super(null);
        this.handler = handler;
        this.name = name;
        this.immediate = immediate;
        // An immediate instance is its own twin. A regular one builds a twin with immediate set to
        // true, and that twin's constructor stops there, so exactly one extra object is made.
        this.immediateCache = this.immediate ? this : null;
        HandlerDispatcher dispatcher = this.immediateCache;

        if (dispatcher == null) {
            dispatcher = new HandlerDispatcher(this.handler, this.name, true);
            this.immediateCache = dispatcher;
        }
        this.immediateDispatcher = dispatcher;

    }
}
