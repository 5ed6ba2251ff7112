package unnamed;

/**
 * Maps the lite method ids 1..7 (index id - 1) to the cases of the messages' dynamicMethod.
 */
public final class LiteMethodSwitchMap {
    public static final int[] switchMap = {1, 2, 3, 4, 5, 6, 7};

    private LiteMethodSwitchMap() {
    }
}
