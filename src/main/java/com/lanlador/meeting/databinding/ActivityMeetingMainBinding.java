/*
 * Declares the data-binding holder for the meeting main layout: it exposes the layout's banner,
 * guideline, included white toolbar and four linear layouts as final fields and keeps the bound
 * MeetingViewModel. The static bind and inflate overloads all end in ViewDataBinding's bind or
 * inflateInternal with R.layout.activity_meeting_main, and the overloads without a component
 * argument pass DataBindingUtil's default component. Subclasses supply setModel, which has to
 * store the model in mModel for getModel to return it.
 */
package com.lanlador.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlador.meeting.R;
import com.lanlador.meeting.model.MeetingViewModel;
import com.valvolia.base_utils.databinding.ToolbarWhiteBinding;
import com.youth.banner.Banner;

public abstract class ActivityMeetingMainBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;

    @NonNull
    public final Guideline guideline4;

    @NonNull
    public final ToolbarWhiteBinding include;

    @NonNull
    public final LinearLayout llPending;

    @NonNull
    public final LinearLayout llRequest;

    @NonNull
    public final LinearLayout llSubscribe;

    @NonNull
    public final LinearLayout llUtil;

    /**
     * Starts null; the implementation below assigns it in setModel, and getModel reads it back.
     */
    @Bindable
    protected MeetingViewModel mModel;

    protected ActivityMeetingMainBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner,
            Guideline guideline4, ToolbarWhiteBinding include, LinearLayout llPending, LinearLayout llRequest,
            LinearLayout llSubscribe, LinearLayout llUtil) {
        // _localFieldCount tells the base class how many observable slots this binding tracks; the
        // implementation passes 2, one for each LiveData it observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.guideline4 = guideline4;
        this.include = include;
        this.llPending = llPending;
        this.llRequest = llRequest;
        this.llSubscribe = llSubscribe;
        this.llUtil = llUtil;
    }

    @Deprecated
    public static ActivityMeetingMainBinding bind(@NonNull View root, @Nullable Object component) {
        // Binds an already inflated root of this layout and casts the base result to this type.
        return (ActivityMeetingMainBinding)bind(component, root, R.layout.activity_meeting_main);
    }

    @Deprecated
    @NonNull
    public static ActivityMeetingMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout is added to root only when attachToRoot is true; otherwise root may be null.
        return (ActivityMeetingMainBinding)ViewDataBinding.<ActivityMeetingMainBinding>inflateInternal(inflater, R.layout.activity_meeting_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMeetingMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, so the layout is inflated with no parent and
        // left unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMeetingMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the returned root to
        // a container itself.
        return (ActivityMeetingMainBinding)ViewDataBinding.<ActivityMeetingMainBinding>inflateInternal(inflater, R.layout.activity_meeting_main, null, false, component);
    }

    public static ActivityMeetingMainBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMeetingMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public MeetingViewModel getModel() {
        return this.mModel;
    }

    /**
     * Implementations must record the model and schedule a rebind so the bound views show its
     * values.
     */
    public abstract void setModel(@Nullable MeetingViewModel model);
}
