package runtime;

/**
 * Never created: only null is passed, to tell a constructor overload apart.
 */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
