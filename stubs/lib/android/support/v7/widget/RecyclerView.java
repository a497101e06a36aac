// Stand-in for the old Android support library class of the same name (not served), which the served
// SmartRefreshLayout 2.x (io.github.scwang90, built before AndroidX) links against; it maps onto AndroidX.
package android.support.v7.widget;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(android.content.Context context) {
        super(context);
    }
}
