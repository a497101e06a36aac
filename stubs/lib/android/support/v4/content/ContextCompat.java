// Stand-in for the old Android support library class of the same name (not served), which the served
// SmartRefreshLayout 2.x (io.github.scwang90, built before AndroidX) links against; it maps onto AndroidX.
package android.support.v4.content;

public class ContextCompat {
    public static int getColor(android.content.Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
