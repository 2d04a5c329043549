/*
 * Stopwatch: start() records the current time and getMilliseconds() returns the time elapsed since
 * then, as an int.
 */
package com.evtanor.car.utils.timing;

public class TimeoutAction {

    public long lstartTime = 0;

    public int getMilliseconds() {
        return (int) (System.currentTimeMillis() - lstartTime);
    }

    public void start() {
        lstartTime = System.currentTimeMillis();
    }
}
