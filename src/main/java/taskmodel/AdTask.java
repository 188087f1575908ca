package taskmodel;

/**
 * A task that a TaskHandler creates from its options and is told of when it starts and finishes.
 * Neither carries any data.
 */
public final class AdTask {
   public static final class AdTaskOptions {
   }
}
