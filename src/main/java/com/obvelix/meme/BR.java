/*
 * Declares a single binding identifier constant, _all, set to zero.
 */
package com.obvelix.meme;

@SuppressWarnings("unused")
public class BR {
    public static final int _all = 0;
}
