// Stand-in for the old Android support library class of the same name (not served), which the served
// SmartRefreshLayout 2.x (io.github.scwang90, built before AndroidX) links against; it maps onto AndroidX.
package android.support.design.widget;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(android.content.Context context) {
        super(context);
    }
}
