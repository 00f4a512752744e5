/*
 * Single-method interface, so a lambda or small class can supply onDone.
 */
package com.melratra.roulette;

public interface Callback {
    public void onDone();
};
