// Stand-in for the MPAndroidChart variant the app was built with, which no registry serves:
// a small bar-chart renderer written from the calls the app makes.
package com.github.mikephil.charting.components;

/** The chart's description label; this renderer keeps its state and draws none. */
public class Description extends ComponentBase {
}
