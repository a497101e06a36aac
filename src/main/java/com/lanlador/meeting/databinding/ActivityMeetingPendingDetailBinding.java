/*
 * Holds direct references to the views of the pending meeting detail layout and builds them from
 * an inflated root. inflate always inflates without attaching, adds the root to the parent when
 * asked, then passes it to bind; bind looks each required view up by id in a fixed order and
 * constructs the holder only when every lookup succeeds. The first missing view ends the chain
 * with a NullPointerException naming that view's resource. getRoot returns the same root that bind
 * received, as a ConstraintLayout.
 */
package com.lanlador.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlador.meeting.R;
import com.valvolia.base_utils.databinding.ToolbarWhiteBinding;
import com.valvolia.base_utils.view.PendingStateView;

public final class ActivityMeetingPendingDetailBinding implements ViewBinding {
    @NonNull
    public final Button btnPass;

    @NonNull
    public final Button btnReject;

    /**
     * Wraps the included toolbar, so its inner views are reached through this holder rather than
     * through the root.
     */
    @NonNull
    public final ToolbarWhiteBinding include;

    @NonNull
    public final PendingStateView ivPending;

    @NonNull
    public final LinearLayout llOpt;

    @NonNull
    public final RecyclerView pendingPointList;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    /**
     * A ConstraintLayout found by the id top inside the root; it is a separate field from
     * rootView.
     */
    @NonNull
    public final ConstraintLayout top;

    @NonNull
    public final TextView txtDept;

    @NonNull
    public final TextView txtMeetingAddress;

    @NonNull
    public final TextView txtMeetingLongTime;

    @NonNull
    public final TextView txtMeetingName;

    @NonNull
    public final TextView txtMeetingTime;

    @NonNull
    public final TextView txtPersonCount;

    @NonNull
    public final TextView txtRemark;

    /**
     * The view bind was called with, kept for getRoot; bind casts it to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private so instances come only from bind, which reaches this constructor only after all 21
     * view lookups returned non-null.
     */
    private ActivityMeetingPendingDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPass,
            @NonNull Button btnReject, @NonNull ToolbarWhiteBinding include, @NonNull PendingStateView ivPending,
            @NonNull LinearLayout llOpt, @NonNull RecyclerView pendingPointList, @NonNull TextView textView2,
            @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
            @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
            @NonNull ConstraintLayout top, @NonNull TextView txtDept, @NonNull TextView txtMeetingAddress,
            @NonNull TextView txtMeetingLongTime, @NonNull TextView txtMeetingName, @NonNull TextView txtMeetingTime,
            @NonNull TextView txtPersonCount, @NonNull TextView txtRemark) {
        this.rootView = rootView;
        this.btnPass = btnPass;
        this.btnReject = btnReject;
        this.include = include;
        this.ivPending = ivPending;
        this.llOpt = llOpt;
        this.pendingPointList = pendingPointList;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.top = top;
        this.txtDept = txtDept;
        this.txtMeetingAddress = txtMeetingAddress;
        this.txtMeetingLongTime = txtMeetingLongTime;
        this.txtMeetingName = txtMeetingName;
        this.txtMeetingTime = txtMeetingTime;
        this.txtPersonCount = txtPersonCount;
        this.txtRemark = txtRemark;
    }

    /**
     * Lookups run in field order; id is updated before each lookup so the exception at the end
     * names whichever view was missing first.
     */
    @NonNull
    public static ActivityMeetingPendingDetailBinding bind(@NonNull View rootView) {
        // Seeded with the first id so the message is right even when btn_pass itself is absent.
        int id = R.id.btn_pass;
        // findViewById searches the whole subtree of rootView, so a required view may sit at any
        // depth.
        Button btnPass = rootView.<Button>findViewById(R.id.btn_pass);
        if (btnPass != null) {
            id = R.id.btn_reject;
            Button btnReject = rootView.<Button>findViewById(R.id.btn_reject);
            if (btnReject != null) {
                id = R.id.include;
                // The include is fetched as a plain View and wrapped by ToolbarWhiteBinding.bind
                // before the remaining lookups run.
                View include = rootView.<View>findViewById(R.id.include);
                if (include != null) {
                    ToolbarWhiteBinding _include = ToolbarWhiteBinding.bind(include);
                    id = R.id.iv_pending;
                    // The typed lookup casts the found view, so a view with this id of another
                    // class fails with ClassCastException, not with the missing-view exception.
                    PendingStateView ivPending = rootView.<PendingStateView>findViewById(R.id.iv_pending);
                    if (ivPending != null) {
                        id = R.id.ll_opt;
                        LinearLayout llOpt = rootView.<LinearLayout>findViewById(R.id.ll_opt);
                        if (llOpt != null) {
                            id = R.id.pending_point_list;
                            // The list is only located here; its adapter and layout manager are
                            // not set by this holder.
                            RecyclerView pendingPointList = rootView.<RecyclerView>findViewById(R.id.pending_point_list);
                            if (pendingPointList != null) {
                                id = R.id.textView2;
                                // textView2 to textView8 are looked up one after another; the
                                // first null among them leaves id on that view and falls through
                                // to the throw.
                                TextView textView2 = rootView.<TextView>findViewById(R.id.textView2);
                                if (textView2 != null) {
                                    id = R.id.textView3;
                                    TextView textView3 = rootView.<TextView>findViewById(R.id.textView3);
                                    if (textView3 != null) {
                                        id = R.id.textView4;
                                        TextView textView4 = rootView.<TextView>findViewById(R.id.textView4);
                                        if (textView4 != null) {
                                            id = R.id.textView5;
                                            TextView textView5 = rootView.<TextView>findViewById(R.id.textView5);
                                            if (textView5 != null) {
                                                id = R.id.textView6;
                                                TextView textView6 = rootView.<TextView>findViewById(R.id.textView6);
                                                if (textView6 != null) {
                                                    id = R.id.textView7;
                                                    TextView textView7 = rootView.<TextView>findViewById(R.id.textView7);
                                                    if (textView7 != null) {
                                                        id = R.id.textView8;
                                                        TextView textView8 = rootView.<TextView>findViewById(R.id.textView8);
                                                        if (textView8 != null) {
                                                            id = R.id.top;
                                                            // Looked up like the others even though the root is
                                                            // itself a ConstraintLayout, so the layout must
                                                            // contain a view with the id top.
                                                            ConstraintLayout top = rootView.<ConstraintLayout>findViewById(R.id.top);
                                                            if (top != null) {
                                                                id = R.id.txt_dept;
                                                                // From here the seven txt_ views follow the same
                                                                // pattern, each guarded by its own null check.
                                                                TextView txtDept = rootView.<TextView>findViewById(R.id.txt_dept);
                                                                if (txtDept != null) {
                                                                    id = R.id.txt_meeting_address;
                                                                    TextView txtMeetingAddress = rootView.<TextView>findViewById(R.id.txt_meeting_address);
                                                                    if (txtMeetingAddress != null) {
                                                                        id = R.id.txt_meeting_long_time;
                                                                        TextView txtMeetingLongTime = rootView.<TextView>findViewById(R.id.txt_meeting_long_time);
                                                                        if (txtMeetingLongTime != null) {
                                                                            id = R.id.txt_meeting_name;
                                                                            TextView txtMeetingName = rootView.<TextView>findViewById(R.id.txt_meeting_name);
                                                                            if (txtMeetingName != null) {
                                                                                id = R.id.txt_meeting_time;
                                                                                TextView txtMeetingTime = rootView.<TextView>findViewById(R.id.txt_meeting_time);
                                                                                if (txtMeetingTime != null) {
                                                                                    id = R.id.txt_person_count;
                                                                                    TextView txtPersonCount = rootView.<TextView>findViewById(R.id.txt_person_count);
                                                                                    if (txtPersonCount != null) {
                                                                                        id = R.id.txt_remark;
                                                                                        TextView txtRemark = rootView.<TextView>findViewById(R.id.txt_remark);
                                                                                        // Reached only when all 21 lookups succeeded;
                                                                                        // rootView is cast here, so a root that is not a
                                                                                        // ConstraintLayout fails with ClassCastException
                                                                                        // even with every view present.
                                                                                        if (txtRemark != null)
                                                                                            return new ActivityMeetingPendingDetailBinding((ConstraintLayout)rootView, btnPass, btnReject, _include, ivPending, llOpt, pendingPointList, textView2, textView3, textView4, textView5, textView6, textView7, textView8, top, txtDept, txtMeetingAddress, txtMeetingLongTime, txtMeetingName, txtMeetingTime, txtPersonCount, txtRemark);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed branch falls through to this line; getResourceName turns the last recorded
        // id into its full resource name, for example one ending in id/txt_remark when only that
        // view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityMeetingPendingDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached and has no layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMeetingPendingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach even when attachToParent is true; parent still
        // supplies the root's layout params, and the root is added by hand afterwards.
        View root = inflater.inflate(R.layout.activity_meeting_pending_detail, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent)
            parent.addView(root);
        // bind runs on the root itself, so attaching first does not change which views are found.
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the object bind received; no lookup is done here.
        return this.rootView;
    }
}
