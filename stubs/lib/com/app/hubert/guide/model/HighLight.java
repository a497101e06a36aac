// Stand-in for NewbieGuide's HighLight (not served): a view left uncovered by the guide overlay, in a shape.
package com.app.hubert.guide.model;

import android.view.View;

public class HighLight {

    public enum Shape { CIRCLE }

    private final View view;
    private final Shape shape;

    HighLight(View view, Shape shape) {
        this.view = view;
        this.shape = shape;
    }

    public View getView() {
        return view;
    }

    public Shape getShape() {
        return shape;
    }
}
