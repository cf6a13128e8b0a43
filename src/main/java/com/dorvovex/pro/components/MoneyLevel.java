/*
 * Holds one ladder rung: its display label, its position, and whether a wrong answer falls back to
 * it.
 */
package com.dorvovex.pro.components;

public class MoneyLevel {
    public String label;
    public Integer level;
    public Boolean safe;

    public MoneyLevel(String label, Integer level, Boolean safe) {
        this.label = label;
        this.level = level;
        this.safe = safe;
    }
}
