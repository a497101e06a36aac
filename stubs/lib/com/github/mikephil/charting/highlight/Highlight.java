// Stand-in for MPAndroidChart 3.0.x Highlight (not served): which entry (x = entry index) of which
// data set is highlighted; PieChart.highlightValues takes an array of these (null = none).
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float x;
    private final int dataSetIndex;

    public Highlight(float x, int dataSetIndex) {
        this.x = x;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() {
        return x;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }
}
