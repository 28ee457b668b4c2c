/*
 * Shows a non-cancelable dialog holding a DateRangeCalendarView and reports the chosen start and
 * end dates to an OnSelectRangeDateCallback. The static show overloads build the fragment through
 * newInstance, which stores the preselected range and fromStart in the arguments. onCreateDialog
 * reads those values back, preselects the range and picks the month the calendar opens on. The
 * calendar reports taps through onFirstDateSelected and onDateRangeSelected into the start and end
 * fields, and onDoneClicked hands them to the callback. The single-selection flag is static, so
 * every instance shares it, and the show overloads set it before the fragment is added.
 */
package com.valrorio.winjigostudentmoe.presention.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.calendar.date.range.customviews.DateRangeCalendarView;
import com.valrorio.calendar.date.range.modes.CalendarModes;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.OnSelectRangeDateCallback;

import java.util.Calendar;
import java.util.Date;

public class CustomDateRangeDialog extends BaseDialogFragment implements DateRangeCalendarView.CalendarSelectionCallback {


    /**
     * Every show overload adds the fragment under this tag, and hide looks it up. It is built from
     * BaseDialogFragment's name, which is the same expression EditPrivacyPolicyDialog uses for its
     * own tag.
     */
    private static final String TAG = BaseDialogFragment.class.getSimpleName();
    private static final String RANGE_START_DATE_KEY = "RANGE_START_DATE_KEY";
    private static final String RANGE_END_DATE_KEY = "RANGE_END_DATE_KEY";
    private static final String FROM_START_KEY = "FROM_START_KEY";
    /**
     * Static, so a value set by one show call stays in effect for later instances; every show
     * overload sets it, the one without a singleSelection parameter to range mode.
     */
    private static boolean singleSelection = false;
    @BindView(R.id.calendar)
    DateRangeCalendarView calendar;
    @BindView(R.id.dialog_layout_root)
    LinearLayout root;
    private OnSelectRangeDateCallback callback;
    /**
     * Only the calendar's selection callbacks fill these, and both stay null until the user taps a
     * date.
     */
    private Calendar start, end;
    /**
     * Read from the arguments in onCreateDialog. True opens the calendar on the month of the range
     * start, and false opens it on the month of the range end.
     */
    private boolean fromStart;
    private Dialog dialog;
    /**
     * Optional bounds for setDisableRangeDates. The seven-argument show assigns them directly on
     * the instance and does not put them in the arguments bundle.
     */
    private Calendar disableRangeEndDate;
    private Calendar disableRangeStartDate;

    /**
     * commitAllowingStateLoss lets the transaction commit even after the host activity has saved
     * its state.
     */
    public static void show(FragmentManager manager, Date rangeStartDate, Date rangeEndDate, boolean fromStart) {
        show(manager, rangeStartDate, rangeEndDate, fromStart, false);
    }

    /**
     * Stores the range as epoch milliseconds, so both dates must be non-null. onCreateDialog
     * treats -1 as a missing value, so a Date whose getTime is -1 would not be preselected.
     */
    public static CustomDateRangeDialog newInstance(Date rangeStartDate, Date rangeEndDate, boolean fromStart) {
        CustomDateRangeDialog dialog = new CustomDateRangeDialog();
        Bundle bundle = new Bundle();
        bundle.putLong(RANGE_START_DATE_KEY, rangeStartDate.getTime());
        bundle.putLong(RANGE_END_DATE_KEY, rangeEndDate.getTime());
        bundle.putBoolean(FROM_START_KEY, fromStart);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Sets this class's flag and CalendarModes.enableSingleSelection together before the fragment
     * is built. This keeps the calendar view and onFirstDateSelected in the same mode.
     */
    public static void show(FragmentManager manager, Date rangeStartDate, Date rangeEndDate, boolean fromStart, boolean singleSelection) {
        CustomDateRangeDialog.singleSelection = singleSelection;
        CalendarModes.enableSingleSelection = singleSelection;
        manager.beginTransaction().
                add(CustomDateRangeDialog.newInstance(rangeStartDate, rangeEndDate, fromStart), TAG).
                commitAllowingStateLoss();
    }
    /**
     * Works like the previous overload, but also puts the disabled range on the new instance. It
     * returns the instance so the caller can, for example, call setCallBack on it.
     */
    public static CustomDateRangeDialog show(FragmentManager manager, Date rangeStartDate, Date rangeEndDate, boolean fromStart, boolean singleSelection,Calendar disableRangeStartDate, Calendar disableRangeEndDate) {
        CustomDateRangeDialog.singleSelection = singleSelection;
        CalendarModes.enableSingleSelection = singleSelection;
        CustomDateRangeDialog   customDateRangeDialog =  CustomDateRangeDialog.newInstance(rangeStartDate, rangeEndDate, fromStart);
        customDateRangeDialog.disableRangeEndDate = disableRangeEndDate;
        customDateRangeDialog.disableRangeStartDate = disableRangeStartDate;
        manager.beginTransaction().
                add(customDateRangeDialog, TAG).
                commitAllowingStateLoss();
        return customDateRangeDialog;
    }

    /**
     * Dismisses whatever fragment is registered under TAG and does nothing when none is found.
     */
    public static void hide(FragmentManager manager) {
        DialogFragment fragment = (DialogFragment) manager.findFragmentByTag(TAG);
        if (fragment != null) {
            fragment.dismissAllowingStateLoss();
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the callback no matter where it came from, including one given through
        // setCallBack.
        callback = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // When the host implements the interface, it replaces any callback set earlier through
        // setCallBack. Otherwise that earlier callback is kept.
        if (context instanceof OnSelectRangeDateCallback) {
            callback = (OnSelectRangeDateCallback) context;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity());
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_date_range_dialog);
        // Binds calendar, root and the Done and Close clicks against this dialog's window, so the
        // views can be used only after this line.
        ButterKnife.bind(this, dialog);



        // Only the start bound is checked for null; the end bound is passed on as given.
        if (disableRangeStartDate != null) {
            calendar.setDisableRangeDates(disableRangeStartDate,disableRangeEndDate);
        }

        // Back presses and outside taps do not close the dialog; only Done, Close or hide do.
        setCancelable(false);
        Calendar min = Calendar.getInstance();
        min.add(Calendar.YEAR, -1);
        min.set(Calendar.MONTH, Calendar.JANUARY);
        min.set(Calendar.DAY_OF_MONTH, 1);
        min.set(Calendar.HOUR, 0);
        min.set(Calendar.MINUTE, 0);
        min.set(Calendar.SECOND, 0);
        min.set(Calendar.MILLISECOND, 0);
        Calendar max = Calendar.getInstance();
        max.add(Calendar.DATE, 1);

        // -1 is the default for a missing key, and the range is preselected only when both values
        // are present.
        long rangeStartDateMillis = getArguments().getLong(RANGE_START_DATE_KEY, -1);
        long rangeEndDateMillis = getArguments().getLong(RANGE_END_DATE_KEY, -1);
        fromStart = getArguments().getBoolean(FROM_START_KEY);
        // The font is loaded from the app's assets each time the dialog is created.
        Typeface typefaceRegular = Typeface.createFromAsset(getContext().getAssets(), "JosefinSans-Regular.ttf");
        calendar.setFonts(typefaceRegular);
        calendar.setCalendarSelectionCallback(this);
        if (rangeStartDateMillis != -1 && rangeEndDateMillis != -1) {
            Calendar rangeStartDate = Calendar.getInstance();
            rangeStartDate.setTimeInMillis(rangeStartDateMillis);
            Calendar rangeEndDate = Calendar.getInstance();
            rangeEndDate.setTimeInMillis(rangeEndDateMillis);
            calendar.setSelectedDateRange(rangeStartDate, rangeEndDate);
            // Example: if the range starts in one month and ends two months later, true opens the
            // calendar on the start's month and false opens it on the end's month.
            if (fromStart) {
                calendar.setInitMonth(rangeStartDate);
            } else {
                calendar.setInitMonth(rangeEndDate);
            }
        }

        return dialog;
    }

    /**
     * Does nothing with the dates when no callback is set. In every path the dialog is then
     * dismissed.
     */
    @OnClick(R.id.btn_done)
    public void onDoneClicked() {
        if (callback != null) {
            if (start != null && end == null) {
                // A lone first tap becomes a one-day range: end copies start, and the check below
                // then reports start as both ends.
                end = start;
            } else if (start != null && singleSelection) {
                callback.onSelectRangeDate(start.getTime(), start.getTime());
            } else if (start == null) {
                showInfoSnackBar("Please Select Dates");
            }
            if (start != null && end != null) {
                callback.onSelectRangeDate(start.getTime(), end.getTime());
            }
        }
        dismiss();
    }

    @OnClick(R.id.btn_close)
    public void onCloseClicked() {
        dismiss();
    }

    /**
     * Runs on every resume and reapplies the wrap-content size, centre gravity and rounded white
     * background to the dialog window.
     */
    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawableResource(R.drawable.shape_white_rectangle_rounded);
        }
    }

    @Override
    protected View getSnackBarAnchorView() {
        // Snackbars from showInfoSnackBar are attached to the dialog's root layout.
        return root;
    }

    @Override
    public void onFirstDateSelected(Calendar startDate) {
        start = startDate;
        // In single-selection mode the first tap finishes the selection: start is sent as both
        // ends and the dialog closes. The callback must already be set here, because it is called
        // without a check.
        if (singleSelection) {
            callback.onSelectRangeDate(start.getTime(), start.getTime());
            dismiss();
        }
    }

    @Override
    public void onDateRangeSelected(Calendar startDate, Calendar endDate) {
        // Only stores the range; nothing is reported until Done is pressed.
        start = startDate;
        end = endDate;

    }


    /**
     * Lets a caller supply a callback when the host does not implement the interface. onAttach may
     * replace it and onDetach clears it.
     */
    public void setCallBack(OnSelectRangeDateCallback callBack) {
        this.callback = callBack;
    }
}
