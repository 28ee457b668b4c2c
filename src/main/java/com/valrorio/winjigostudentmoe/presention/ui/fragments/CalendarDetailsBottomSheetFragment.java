/*
 * Bottom sheet that shows one calendar event's details, looked up by an id passed in its
 * arguments. onCreateView reads the id and creates the presenter, which is also handed to the
 * download base class. It then requests the details, or shows an error toast and dismisses if the
 * id is missing. The presenter reports back through the progress, error, unAuthorized and
 * onResponse callbacks. onResponse fills the title, description, category, creator, location, date
 * and attachment views and hides the rows that have no value. onCreateDialog makes the sheet show
 * at its full height over a transparent background.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.models.calendarDeatils.CalendarDetailsResponse;
import com.valrorio.winjigostudentmoe.presention.presenter.calendarDetails.CalendarDetailsPresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.calendarDetails.CalendarDetailsPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.CalendarAttachmentAdapter;
import com.valrorio.winjigostudentmoe.presention.ui.dialog.ProgressDialogFragment;
import com.valrorio.winjigostudentmoe.presention.ui.views.CalendarDetailsView;
import com.valrorio.winjigostudentmoe.utils.BundleHandler;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CalendarDetailsBottomSheetFragment extends BaseDownloadBottomDialogFragment implements CalendarDetailsView {

    public static final String TAG = CalendarDetailsBottomSheetFragment.class.getSimpleName();

    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.recyclerViewAttachments)
    RecyclerView recyclerViewAttachments;
    @BindView(R.id.textViewDescription)
    TextView textViewDescription;
    @BindView(R.id.textViewStartDate)
    TextView textViewStartDate;
    @BindView(R.id.textViewStartTime)
    TextView textViewStartTime;
    @BindView(R.id.textViewTo)
    TextView textViewTo;
    @BindView(R.id.textViewEndDate)
    TextView textViewEndDate;
    @BindView(R.id.textViewEndTime)
    TextView textViewEndTime;
    @BindView(R.id.linearLayoutTo)
    LinearLayout linearLayoutTo;
    @BindView(R.id.textViewLocationLabel)
    TextView textViewLocationLabel;
    @BindView(R.id.textViewLocationValue)
    TextView textViewLocationValue;
    @BindView(R.id.textViewCreatedByLabel)
    TextView textViewCreatedByLabel;
    @BindView(R.id.textViewCreatedByValue)
    TextView textViewCreatedByValue;
    @BindView(R.id.textViewCategoryName)
    TextView textViewCategoryName;

    /**
     * Twelve-hour clock time with no AM/PM marker, in the device locale.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("h:mm", Locale.getDefault());
    /**
     * Weekday name, day, short month and four-digit year, with a trailing space.
     */
    private SimpleDateFormat simpleMonthDateFormat = new SimpleDateFormat("EEEE d MMM yyyy ", Locale.getDefault());


    /**
     * The id goes into the arguments so that onCreateView can read it back.
     */
    public static CalendarDetailsBottomSheetFragment newInstance(String eventId) {
        CalendarDetailsBottomSheetFragment fragment = new CalendarDetailsBottomSheetFragment();
        Bundle args = new Bundle();
        args.putString("EVENT_ID", eventId);
        fragment.setArguments(args);
        return fragment;
    }

    private CalendarDetailsPresenter presenter;
    String eventId;

    /**
     * A public no-argument constructor lets the framework recreate the fragment. Data comes only
     * through newInstance's arguments.
     */
    public CalendarDetailsBottomSheetFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so that the theme is in place before onCreateDialog builds the dialog.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.bottom_sheet_calendar_details, container, false);

        ButterKnife.bind(this, view);
        // getArguments is expected to be non-null here because newInstance always sets a bundle.
        eventId = getArguments().getString("EVENT_ID");
        presenter = new CalendarDetailsPresenterImpl(this, getContext());
        // Registered with the base class so that its download handling can use this presenter.
        setBaseDownloadPresenter(presenter);
        if (eventId == null) {
            showToastLong(getString(R.string.msg_general_error));
            dismiss();
        } else {
            presenter.getEventDetails(eventId);
        }
        return view;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final @Nullable Bundle savedInstanceState) {
        // BottomSheetDialogFragment builds a BottomSheetDialog, so this cast holds.
        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(dialogInterface -> {
            // design_bottom_sheet is the material library's sheet container. It is only looked up
            // once the dialog is shown and laid out.
            FrameLayout layout = dialog.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(layout);

            layout.setBackgroundColor(Color.TRANSPARENT);
            // The peek height is set to the sheet's measured height, so it opens fully.
            // skipCollapsed makes a drag down hide the sheet instead of stopping at a collapsed
            // state.
            behavior.setPeekHeight(layout.getHeight());
            behavior.setSkipCollapsed(true);
        });

        return dialog;
    }

    @Override
    protected View getSnackBarAnchorView() {
        // Anchors snackbars to the dialog window's content, so they appear over the sheet rather
        // than the screen behind it.
        return getDialog().getWindow().findViewById(android.R.id.content);
    }

    @OnClick(R.id.imageBtn_close)
    void onCloseBtnClicked() {
        dismiss();
    }

    @Override
    public void showError(String message, View.OnClickListener action) {
        showRetrySnackBar(message, action);
    }

    @Override
    public void showProgress() {
        // The progress dialog is placed through the parent fragment manager, not this sheet's own
        // child manager.
        ProgressDialogFragment.show(getParentFragmentManager());
    }

    @Override
    public void hideProgress() {
        ProgressDialogFragment.hide(getParentFragmentManager());
    }

    @Override
    public void onResponse(CalendarDetailsResponse response) {
        // A null response closes the sheet without touching any view.
        if (response == null) {
            dismiss();
            return;
        }

        textViewTitle.setText(response.Title);
        if (response.Description != null) {
            textViewDescription.setText(response.Description);
        } else {
            textViewDescription.setVisibility(View.GONE);
        }

        // The category is set only when it is non-empty and BundleHandler.isSisTotallyEnabled
        // returns true. Otherwise the view keeps its layout text.
        if (response.CategoryName != null && !response.CategoryName.isEmpty() && BundleHandler.isSisTotallyEnabled()) {
            textViewCategoryName.setText(response.CategoryName);
        }
        if (response.CreatedBy != null && !response.CreatedBy.isEmpty()) {
            textViewCreatedByValue.setText(response.CreatedBy);
        } else {
            textViewCreatedByLabel.setVisibility(View.GONE);
            textViewCreatedByValue.setVisibility(View.GONE);
        }
        if (response.Location != null && !response.Location.isEmpty()) {
            textViewLocationValue.setText(response.Location);
        } else {
            textViewLocationLabel.setVisibility(View.GONE);
            textViewLocationValue.setVisibility(View.GONE);
        }
        // A null from getDate gives an empty string instead of a formatted one.
        Date startDate = Utils.getDate(response.StartDate);
        Date endDate = Utils.getDate(response.EndDate);
        String startDateString, startTimeString, endDateString, endTimeString;
        startDateString = startDate == null ? "" : simpleMonthDateFormat.format(startDate);
        endDateString = endDate == null ? "" : simpleMonthDateFormat.format(endDate);
        startTimeString = startDate == null ? "" : simpleDateFormat.format(startDate);
        endTimeString = endDate == null ? "" : simpleDateFormat.format(endDate);

        textViewStartDate.setText(startDateString);

        // The formatted day strings are compared, not the instants. Start and end on the same day
        // give one line such as "9:00 - 11:30" and hide the "to" row. If both dates are missing,
        // both strings are "" and this branch shows " - ".
        if (startDateString.compareToIgnoreCase(endDateString) == 0) {
            linearLayoutTo.setVisibility(View.GONE);
            textViewTo.setVisibility(View.GONE);
            textViewStartTime.setText(startTimeString + " - " + endTimeString);
        } else {
            textViewEndDate.setText(endDateString);
            textViewStartTime.setText(startTimeString);
            textViewEndTime.setText(endTimeString);
        }

        // The attachment adapter is also handed to the download base class, so taps on files go
        // through its download flow.
        if (response.eventFiles != null && !response.eventFiles.isEmpty()) {
            CalendarAttachmentAdapter adapter = new CalendarAttachmentAdapter(response.eventFiles, this);
            setBaseDownloadAdapter(adapter);
            recyclerViewAttachments.setAdapter(adapter);
            recyclerViewAttachments.setVisibility(View.VISIBLE);
        } else {
            recyclerViewAttachments.setVisibility(View.GONE);
        }
    }

    @Override
    public void unAuthorized() {
        showLoginDialog(getContext());
    }

    /**
     * Progress values sent to this overload are ignored.
     */
    @Override
    void showProgress(int progress) {

    }
}
