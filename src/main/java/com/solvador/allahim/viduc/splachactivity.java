package com.solvador.allahim.viduc;

/**
 * Holds only the ad flag; this class is not an Activity.
 */
public class splachactivity {
    // false: the app's own ad unit (BASESE.adUnitId) is used, not the test one
    public static boolean testads = false;
}
