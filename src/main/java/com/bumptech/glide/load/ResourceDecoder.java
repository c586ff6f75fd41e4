/*
 * Generic contract turning a source T, with options, into a v_2 of Z at a requested width and
 * height.
 */
package com.bumptech.glide.load;

import java.io.IOException;

import q1.v_2;

public interface ResourceDecoder<T, Z> {
    boolean a(T source, o1.e_2 options) throws IOException;

    v_2<Z> decode(T source, int width, int height, o1.e_2 options) throws IOException;
}
