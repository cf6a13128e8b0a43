package com.dorvovex.phasebeam;

/**
 * Holds the key that the question texts of the bundled database are encrypted with.
 */
public class PhaseBeamRS {

    public static String getText() {
        return "pH4s3-b3aM.r5k3y";
    }
}
