package unnamed;

/**
 * When a job runs: a window of seconds after scheduling. a runs it at once.
 */
public final class lt {
    public static final lt a = new lt(0, 0);

    private final int windowStart;
    private final int windowEnd;

    private lt(int windowStart, int windowEnd) {
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
    }

    public int getWindowStart() {
        return windowStart;
    }

    public int getWindowEnd() {
        return windowEnd;
    }
}
