package unnamed;

/**
 * When a scheduled job runs; a runs it at once.
 */
public final class lt {
    public static final lt a = new lt();

    private lt() {
    }
}
