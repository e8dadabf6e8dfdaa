/*
 * Tests BitsliceCipher and BitslicedBlockTransform on zzbn states filled from seeded Random
 * values. Each transform is run once with fresh byte arrays. The tests then check that the arrays
 * and a listed set of fields are unchanged, and that some output fields equal fixed bitwise
 * expressions of other fields. A further test checks that each of the 32 bit positions evolves on
 * its own, by replaying every position as a state of all-zero or all-one words.
 */
package com.talvitia.ration.card.up;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.android.gms.internal.ads.zzbn;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.Function;
import org.junit.Test;

public class BlockTransformTest {
    /**
     * One shared array, so randomState and values always read and write the fields in the same
     * index order.
     */
    private static final Field[] FIELDS = zzbn.class.getFields();
    /**
     * These names are looked up by reflection, so a misspelled name fails with
     * NoSuchFieldException rather than passing.
     */
    private static final String[] CIPHER_UNWRITTEN = {"C", "G", "K", "M", "Q", "S", "Y", "a", "aF",
        "aI", "ac", "ah", "b", "bb", "ca", "o", "y", "z"};
    private static final String[] BLOCK_UNWRITTEN = {"D", "H", "J", "T", "X", "ab", "aj", "al", "bA",
        "bF", "br", "g", "j", "l", "r", "s", "u"};

    /** A new zzbn whose every public field comes from a Random with the given seed. */
    private static zzbn randomState(long seed) throws IllegalAccessException {
        Random random = new Random(seed);
        zzbn state = new zzbn();
        for (Field field : FIELDS) {
            field.setInt(state, random.nextInt());
        }
        return state;
    }

    private static int[] values(zzbn state) throws IllegalAccessException {
        int[] values = new int[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = FIELDS[i].getInt(state);
        }
        return values;
    }

    /** Runs the transform once and checks that the arrays and the unwritten fields are unchanged. */
    private static void transformLeavingUntouched(BlockTransform transform, zzbn state,
            String[] unwritten) throws ReflectiveOperationException {
        // The snapshot must be taken before the call because the transform changes the shared
        // state.
        int[] before = new int[unwritten.length];
        for (int i = 0; i < unwritten.length; i++) {
            before[i] = zzbn.class.getField(unwritten[i]).getInt(state);
        }
        // The two arrays hold different contents, so a write to either one fails an assertion
        // below.
        byte[] in = {1, 2, 3, 4};
        byte[] out = {5, 6, 7, 8};
        transform.transform(in, out);
        assertArrayEquals(new byte[] {1, 2, 3, 4}, in);
        assertArrayEquals(new byte[] {5, 6, 7, 8}, out);
        for (int i = 0; i < unwritten.length; i++) {
            assertEquals(unwritten[i], before[i], zzbn.class.getField(unwritten[i]).getInt(state));
        }
    }

    @Test
    public void cipherUpdatesTheStateAndLeavesItsClosingResults() throws Exception {
        // A fixed seed makes the random state, and so any failure, repeatable.
        zzbn s = randomState(1);
        transformLeavingUntouched(new BitsliceCipher(s, new CipherKey()), s, CIPHER_UNWRITTEN);
        assertEquals(s.T | s.D, s.aZ);
        assertEquals(s.D ^ (s.ab | s.aZ), s.bj);
        assertEquals(s.ab & ~s.T, s.aL);
        assertEquals(s.T & ~s.ab, s.cb);
    }

    @Test
    public void blockTransformWithNullMarkerLeavesItsClosingResults() throws Exception {
        zzbn s = randomState(2);
        // The constructor gets a null marker, so this passes only if the transform runs without
        // using it.
        transformLeavingUntouched(new BitslicedBlockTransform(s, null), s, BLOCK_UNWRITTEN);
        assertEquals(s.N & ~s.F, s.bt);
        assertEquals(s.N & ~s.F, s.bv);
        assertEquals(s.F ^ s.N, s.aN);
        assertEquals(s.N & s.F, s.bo);
        assertEquals(s.N & s.F, s.W);
    }

    @Test
    public void eachBitPositionRunsTheNetworkOnItsOwn() throws Exception {
        List<Function<zzbn, BlockTransform>> builders = Arrays.asList(
                s -> new BitsliceCipher(s, new CipherKey()),
                s -> new BitslicedBlockTransform(s, new BlockTransformMarker()));
        for (Function<zzbn, BlockTransform> builder : builders) {
            // The full run's start and result values give the expected value of every bit lane.
            zzbn full = randomState(3);
            int[] start = values(full);
            builder.apply(full).transform(new byte[4], new byte[4]);
            int[] result = values(full);
            for (int k = 0; k < 32; k++) {
                zzbn lane = new zzbn();
                for (int i = 0; i < FIELDS.length; i++) {
                    // Bit k of each field fills the whole word: a 1 becomes -1 (all ones) and a 0
                    // stays 0. For example, a start value of 0b100 with k=2 gives -1.
                    FIELDS[i].setInt(lane, -((start[i] >>> k) & 1));
                }
                builder.apply(lane).transform(new byte[4], new byte[4]);
                int[] laneResult = values(lane);
                for (int i = 0; i < FIELDS.length; i++) {
                    // Each lane word must equal bit k of the full result, spread the same way;
                    // otherwise bit k depended on other bit positions.
                    assertEquals(FIELDS[i].getName() + " bit " + k, -((result[i] >>> k) & 1),
                            laneResult[i]);
                }
            }
        }
    }
}
