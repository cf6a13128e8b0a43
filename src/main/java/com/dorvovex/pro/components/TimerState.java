/*
 * Holds one mutable Integer, current, which is null until assigned.
 */
package com.dorvovex.pro.components;

public class TimerState {
    public Integer current;
}
