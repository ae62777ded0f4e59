/*
 * Checks each of the four kb passes over a jz state by reflection. words copies every declared jz
 * field into a long array and state builds a jz from one; run applies a pass built over that state
 * and reads the state back. checkPass compares a run on a bitwise mix of two random states with
 * the same mix of their two outputs. Each test has its own fixed seed, so a failure repeats on
 * every run.
 */
package com.google.android.gms.b;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Random;
import java.util.function.Function;

/**
 * Each pass keeps the rules its comments state: every bit lane is independent, the byte arrays
 * are not read, and the pass changes the state.
 */
public class BitslicedPassesTest {

    /**
     * One array in one fixed order is reused by words and state, so index i names the same field
     * in both.
     */
    private static final Field[] FIELDS = jz.class.getDeclaredFields();

    private static long[] words(jz state) throws IllegalAccessException {
        long[] words = new long[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            words[i] = FIELDS[i].getLong(state);
        }
        return words;
    }

    private static jz state(long[] words) throws IllegalAccessException {
        jz state = new jz();
        for (int i = 0; i < FIELDS.length; i++) {
            FIELDS[i].setLong(state, words[i]);
        }
        return state;
    }

    private static long[] run(Function<jz, kb> pass, long[] words) throws IllegalAccessException {
        jz state = state(words);
        // Both byte arrays are null, so a pass that read them would fail here; the pass has to
        // work through the state it was built over.
        pass.apply(state).a(null, null);
        return words(state);
    }

    private static void checkPass(Function<jz, kb> pass, long seed) throws IllegalAccessException {
        Random random = new Random(seed);
        long[] first = random.longs(FIELDS.length).toArray();
        long[] second = random.longs(FIELDS.length).toArray();
        // Each 1 bit in mask takes that bit from first and each 0 bit takes it from second: with
        // mask ending in 1010, mixed takes bits 3 and 1 from first and bits 2 and 0 from second.
        long mask = random.nextLong();
        long[] mixed = new long[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            mixed[i] = (first[i] & mask) | (second[i] & ~mask);
        }

        long[] firstOut = run(pass, first);
        long[] secondOut = run(pass, second);
        long[] expected = new long[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            expected[i] = (firstOut[i] & mask) | (secondOut[i] & ~mask);
        }
        // This holds only if each output bit depends on input bits in the same position alone, so
        // mixing the inputs by mask gives the outputs mixed by the same mask.
        assertArrayEquals(expected, run(pass, mixed));
        // A pass that left the state unchanged would pass the mix check without doing anything, so
        // the state must change.
        assertFalse(Arrays.equals(first, firstOut));
    }

    @Test
    public void keKeepsItsRules() throws IllegalAccessException {
        checkPass(ke::new, 1);
    }

    @Test
    public void kiKeepsItsRules() throws IllegalAccessException {
        checkPass(ki::new, 2);
    }

    @Test
    public void kmKeepsItsRules() throws IllegalAccessException {
        checkPass(km::new, 3);
    }

    @Test
    public void knKeepsItsRules() throws IllegalAccessException {
        checkPass(kn::new, 4);
    }
}
