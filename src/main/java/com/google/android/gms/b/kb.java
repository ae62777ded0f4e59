package com.google.android.gms.b;

/**
 * One pass over a shared bitsliced state; ke, ki, km and kn implement it.
 */
interface kb {
    void a(byte[] input, byte[] output);
}
