/*
 * Modes a game session runs in; NORMAL is the only constant.
 */
package com.dorvovex.pro.components;

public enum GameMode {
    NORMAL
}
