package unnamed;

/**
 * Installs the app's uncaught-exception handler in front of the one already in place.
 */
public final class HandlerRegistry {
    private HandlerRegistry() {
    }

    public static void register(DefaultHandler handler) {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current != handler) {
            handler.setPrevious(current);
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }
}
