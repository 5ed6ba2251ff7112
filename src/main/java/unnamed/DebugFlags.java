package unnamed;

/** Debug switches; failures are always passed on while enabled. */
final class DebugFlags {
    static boolean enabled = BuildConfig.DEBUG;

    private DebugFlags() {
    }
}
