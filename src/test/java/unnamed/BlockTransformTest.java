/*
 * Builds each class in ROUNDS by reflection over a CipherState and checks two properties on the
 * state's long fields, which it reads and writes by reflection. The first checks the bit-sliced
 * form: each bit position of every output word depends only on the same position of the input
 * words. The second checks that a round works in place on the state, so a repeat continues from
 * the last output, and that a single call changes the state.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Random;

import org.junit.Test;

public class BlockTransformTest {
    /**
     * Each class must implement BlockTransform and have a constructor taking a CipherState, or run
     * fails.
     */
    private static final Class<?>[] ROUNDS = {
            BitslicePermutation.class, BitsliceTransform.class, BitsliceTransform2.class,
            BitslicedTransform.class, BitwiseRound.class, BlockTransform2.class,
            CipherRound.class, RoundFunction.class, RoundTransform.class};
    /**
     * Every declared field is read and written with getLong and setLong, so each one must be a
     * long this test can reach; the same array fixes the word order for reads and writes.
     */
    private static final Field[] WORDS = CipherState.class.getDeclaredFields();

    private static long[] words(CipherState state) throws Exception {
        long[] values = new long[WORDS.length];
        for (int i = 0; i < WORDS.length; i++) {
            values[i] = WORDS[i].getLong(state);
        }
        return values;
    }

    private static CipherState state(long[] values, long mask) throws Exception {
        CipherState state = new CipherState();
        for (int i = 0; i < WORDS.length; i++) {
            WORDS[i].setLong(state, values[i] & mask);
        }
        return state;
    }

    private static long[] run(Class<?> round, CipherState state, int times) throws Exception {
        BlockTransform transform = (BlockTransform) round.getDeclaredConstructor(CipherState.class).newInstance(state);
        for (int i = 0; i < times; i++) {
            // The byte arrays are empty; only the state's words are compared afterwards.
            transform.transform(new byte[0], new byte[0]);
        }
        return words(state);
    }

    private static long[] randomWords(long seed) {
        Random random = new Random(seed);
        long[] values = new long[WORDS.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = random.nextLong();
        }
        return values;
    }

    @Test
    public void eachBitLaneIsComputedOnItsOwn() throws Exception {
        for (Class<?> round : ROUNDS) {
            // Seeding with the class name's hash gives each round its own input, the same on every
            // run.
            long[] input = randomWords(round.getName().hashCode());
            // Mask -1L keeps all 64 bits, so this is the reference run with every lane filled.
            long[] all = run(round, state(input, -1L), 1);
            for (int lane : new int[]{0, 17, 63}) {
                long mask = 1L << lane;
                // Example: lane 17 keeps only bit 17 of each input word and zeroes the other 63;
                // if bit 17 of every output word still matches the full run, that lane never read
                // its neighbours.
                long[] alone = run(round, state(input, mask), 1);
                for (int i = 0; i < all.length; i++) {
                    if ((alone[i] & mask) != (all[i] & mask)) {
                        throw new AssertionError(round.getSimpleName() + " lane " + lane + " word " + WORDS[i].getName());
                    }
                }
            }
        }
    }

    @Test
    public void aSecondCallStartsFromTheFirstCallsOutput() throws Exception {
        for (Class<?> round : ROUNDS) {
            long[] input = randomWords(7);
            long[] once = run(round, state(input, -1L), 1);
            long[] twice = run(round, state(input, -1L), 2);

            // Running twice must equal running once and then once more on a fresh state loaded
            // with the first output, so a round may keep no state of its own beyond CipherState.
            assertArrayEquals(round.getSimpleName(), twice, run(round, state(once, -1L), 1));
            // Rules out a round that leaves the state unchanged, which would pass the check above
            // trivially.
            assertFalse(round.getSimpleName(), Arrays.equals(once, twice));
        }
    }
}
