// Stand-in for MPAndroidChart 3.0.x Description (not served): the chart's description text, which the
// code only switches off.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
