/*
 * Binds label/value pairs of an incidental fee record to rows, styling the first and last rows
 * differently from the rest. Each row container's padding is saved once in a view tag. That way a
 * row that the RecyclerView reuses can be put back to its layout padding after it has served as
 * the last row.
 */
package com.valvolia.universities_through.adapter;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.blankj.utilcode.util.SizeUtils;
import com.valvolia.universities_through.R;
import com.valvolia.universities_through.model.IncidentalsRecordDetail;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class IncidentalsRecordDetailAdapter extends BaseQuickAdapter<IncidentalsRecordDetail, BaseViewHolder> {
    public IncidentalsRecordDetailAdapter() {
        super(R.layout.incidentals_record_detail_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, IncidentalsRecordDetail incidentalsRecordDetail) {
        if (baseViewHolder != null && incidentalsRecordDetail != null) {
            TextView textView = (TextView) baseViewHolder.getView(R.id.txt_type_name);
            ConstraintLayout constraintLayout = (ConstraintLayout) baseViewHolder.getView(R.id.con_item);
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. They replace the row's
            // existing layout params for every row; only the first row gets a top margin.
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-1, -2);
            BaseViewHolder text = baseViewHolder.setText(R.id.txt_type_name, incidentalsRecordDetail.getTypeName());
            text.setText(R.id.txt_item_value, incidentalsRecordDetail.getValue());
            // The first row is found by equals against mData, so any item equal to the first one
            // also gets the top margin.
            List list = this.mData;
            // The first item gets a top margin
            if (Intrinsics.areEqual(CollectionsKt.first(list), incidentalsRecordDetail)) {
                layoutParams.topMargin = SizeUtils.dp2px(8.0f);
            }
            constraintLayout.setLayoutParams(layoutParams);
            // The tag, keyed by the container's own id, holds the padding as left, top, right,
            // bottom. It is taken the first time this view is bound, before any last-row padding
            // has been applied.
            Object padding = constraintLayout.getTag(R.id.con_item);
            if (!(padding instanceof int[])) {
                padding = new int[]{constraintLayout.getPaddingLeft(), constraintLayout.getPaddingTop(), constraintLayout.getPaddingRight(), constraintLayout.getPaddingBottom()};
                constraintLayout.setTag(R.id.con_item, padding);
            }
            List list2 = this.mData;
            // The last item gets extra vertical padding
            if (Intrinsics.areEqual(CollectionsKt.last(list2), incidentalsRecordDetail)) {
                // Fixed values of 0 left and right, 14dp top and 19dp bottom, converted to pixels
                // for the device density.
                constraintLayout.setPadding(SizeUtils.dp2px(0.0f), SizeUtils.dp2px(14.0f), SizeUtils.dp2px(0.0f), SizeUtils.dp2px(19.0f));
            } else {
                // Restoring the saved padding undoes the last-row padding when a recycled view now
                // shows a middle row; otherwise the larger padding would stay on it.
                int[] original = (int[]) padding;
                constraintLayout.setPadding(original[0], original[1], original[2], original[3]);
            }
        }
    }
}
