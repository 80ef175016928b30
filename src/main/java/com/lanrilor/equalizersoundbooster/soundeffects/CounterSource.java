/*
 * Contract for a counter with a settable position, a count, a fullness check, observer
 * registration and clearing.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface CounterSource {
    int getPosition();

    void setPosition(int position);

    boolean isFull();

    void registerObserver(CountObserver observer);

    void clear();

    int getCount();
}
