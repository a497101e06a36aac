// Stand-in for the old Android support library class of the same name (not served), which the served
// SmartRefreshLayout 2.x (io.github.scwang90, built before AndroidX) links against; it maps onto AndroidX.
package android.support.v4.view;

public class ViewPager extends androidx.viewpager.widget.ViewPager {
    public ViewPager(android.content.Context context) {
        super(context);
    }
}
