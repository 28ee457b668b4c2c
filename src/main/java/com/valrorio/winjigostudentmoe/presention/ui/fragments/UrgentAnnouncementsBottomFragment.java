/*
 * Shows a list of announcement items one at a time in a full-height bottom sheet that cannot be
 * dragged, with the items passed in through the arguments that getInstance builds and read back in
 * onCreateView. Each press of the next button marks the current item seen through the presenter
 * and posts an AnnouncementSeenEvent. It then either dismisses on the last item, or advances
 * currentItemPos, slides the details out, refills them through updateUI and slides them back in.
 * The static sInstance makes getInstance hand back the same sheet until dismiss or onDestroyView
 * clears it. Attachment taps go through handleAttach, which deals with externally linked files
 * here and passes other attachments to the base class.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.interactors.events.AnnouncementSeenEvent;
import com.valrorio.winjigostudentmoe.domain.models.announcement.AnnouncementFile;
import com.valrorio.winjigostudentmoe.domain.models.announcement.AnnouncementItem;
import com.valrorio.winjigostudentmoe.domain.models.download.AttachedFile;
import com.valrorio.winjigostudentmoe.presention.presenter.announcemnt.AnnouncementsPresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.announcemnt.AnnouncementsPresenterImpl;
import com.valrorio.winjigostudentmoe.utils.CacheFiles;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.AnnouncementAttachmentAdapter;
import com.valrorio.winjigostudentmoe.presention.ui.views.AnnouncementView;
import com.valrorio.winjigostudentmoe.utils.BundleHandler;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UrgentAnnouncementsBottomFragment
        extends BaseDownloadBottomDialogFragment
        implements AnnouncementView {

    public static final String TAG = UrgentAnnouncementsBottomFragment.class.getSimpleName();

    private static final String EXTRA_ANNOUNCEMENT_ITEMS = "EXTRA_ANNOUNCEMENT_ITEMS";
    /**
     * Used both as the length of each slide and as the delay in goToNext before the content is
     * swapped, so the new item is filled in just as the outgoing slide ends.
     */
    private final int ANIMATION_DURATION_IN_MILLIS = 200;

    @BindView(R.id.containerView)
    ConstraintLayout containerView;
    @BindView(R.id.layout_announcement_details)
    View layoutAnnouncementDetails;
    @BindView(R.id.textViewSender)
    TextView tvSender;
    @BindView(R.id.textViewDate)
    TextView tvDate;
    @BindView(R.id.textViewTitle)
    TextView tvTitle;
    @BindView(R.id.webViewDesc)
    WebView wvDesc;
    @BindView(R.id.btn_urgent_announcement_next)
    Button nextBtn;

    @BindView(R.id.recyclerViewAttachments)
    RecyclerView recyclerViewAttachments;

    private AnnouncementsPresenter presenter;

    private List<AnnouncementItem> announcementItems;
    /**
     * Index of the item on screen, starting at 0 and only raised in onNextBtnClicked; because
     * onCreate retains the instance, it survives a configuration change and updateUI shows the
     * same item again.
     */
    private int currentItemPos = 0;

    /**
     * Shared between calls to getInstance; reset to null by both onDestroyView and dismiss.
     */
    private static UrgentAnnouncementsBottomFragment sInstance;

    /**
     * While a sheet exists, the list passed in is ignored: calling with 3 items and then with 5
     * before dismissal returns the sheet holding the 3. The items are copied into an ArrayList
     * because putParcelableArrayList needs that type.
     */
    public static UrgentAnnouncementsBottomFragment getInstance(List<AnnouncementItem> announcementItems) {
        if (sInstance != null) return sInstance;

        sInstance = new UrgentAnnouncementsBottomFragment();

        Bundle args = new Bundle();

        args.putParcelableArrayList(EXTRA_ANNOUNCEMENT_ITEMS, new ArrayList<>(announcementItems));

        sInstance.setArguments(args);

        return sInstance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        // Keeps this object, and with it currentItemPos, when the activity is recreated.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_urgent_announcements, container, false);

        // Must come before updateUI, which writes into the bound views.
        ButterKnife.bind(this, view);

        // get announcement items
        announcementItems = getArguments().getParcelableArrayList(EXTRA_ANNOUNCEMENT_ITEMS);

        // init download presenter
        presenter = new AnnouncementsPresenterImpl(this, this);

        // The presenter is registered with the base class before updateUI builds the attachment
        // adapter, so taps on attachments have a presenter to call.
        super.setBaseDownloadPresenter(presenter);

        //update views content
        updateUI();

        return view;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        // Runs once the dialog is shown, when the design_bottom_sheet container can be found.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                FrameLayout bottomSheet =
                        dialog.findViewById(R.id.design_bottom_sheet);

                setupFullHeight(bottomSheet);

                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);

                // The sheet opens fully expanded, skips the collapsed state and cannot be dragged,
                // so the user cannot pull it down to close it.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                bottomSheetBehavior.setSkipCollapsed(true);

                bottomSheetBehavior.setDraggable(false);

                bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(@NonNull View bottomSheet, int newState) {
                        // Reaching the hidden state also dismisses the dialog, so no empty dialog
                        // stays on screen.
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) dialog.dismiss();
                    }

                    @Override
                    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                    }
                });
            }
        });

        return dialog;
    }

    @Override
    protected View getSnackBarAnchorView() {
        // Snackbars from the base class are anchored to the dialog window's content view rather
        // than to the activity.
        return getDialog().getWindow().findViewById(android.R.id.content);
    }

    private void updateUI() {
        changeLocale();

        // A null or empty list cannot be shown, so the sheet reports a general error and closes.
        if (null == announcementItems || announcementItems.isEmpty()) {
            showToastLong(getString(R.string.msg_general_error));
            dismiss();
            return;
        }

        // The label turns to "got it" on the last item: with 3 items, position 2 equals size − 1
        // and shows got_it, while positions 0 and 1 show next.
        nextBtn.setText(getString(currentItemPos == announcementItems.size() - 1 ?
                R.string.got_it : R.string.label_next));

        setAnnouncementsData(getCurrentAnnouncementItem());
    }

    /**
     * The date is read from the current item; updateUI passes that same item in, so both match.
     */
    private void setAnnouncementsData(AnnouncementItem announcementItem) {
        //#Date set date
        String date = Utils.getTimeDifference(getContext(), getCurrentAnnouncementItem().getCreationDate());
        tvDate.setText(date);

        //#Title
        tvTitle.setText(announcementItem.getTitle());

        //#Sender
        tvSender.setText(announcementItem.getCreatedByUser());

        // set text
        wvDesc.getSettings().setBuiltInZoomControls(true);
        // Pinch zoom works, but the on-screen zoom buttons are hidden.
        wvDesc.getSettings().setDisplayZoomControls(false);

        // Loading is queued on the WebView rather than run at once; the announcement text is
        // placed raw into the HTML body, and dir="auto" lets the text direction follow its
        // content.
        wvDesc.post(new Runnable() {
            @Override
            public void run() {
                wvDesc.loadDataWithBaseURL("fake", "<html dir=\"auto\"" +
                                " lang=\"\"><body>" + announcementItem.getAnnouncementText() + "</body></html>",
                        "text/html; charset=UTF-8", "UTF-8", "");
            }
        });

        // setup files
        if (announcementItem.getFilteredFilesBySIS() == null ||
                announcementItem.getFilteredFilesBySIS().isEmpty()) {
            // Items without files hide the list. Otherwise each item gets its own adapter, which
            // is also handed to the base class as its download adapter.
            recyclerViewAttachments.setVisibility(View.GONE);
        } else {
            AnnouncementAttachmentAdapter adapter
                    = new AnnouncementAttachmentAdapter(announcementItem.getFilteredFilesBySIS(), this);

            super.setBaseDownloadAdapter(adapter);

            recyclerViewAttachments.setAdapter(adapter);
            recyclerViewAttachments.setVisibility(View.VISIBLE);
        }
    }

    private void goToNext() {
        // The outgoing slide starts at once, and the content is swapped only after
        // ANIMATION_DURATION_IN_MILLIS (200 ms).
        animateViews(true);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A sheet closed during the slide has nothing left to show.
                if (!isAdded())
                    return;
                // The details are kept invisible while updateUI refills them and shown again just
                // before the incoming slide.
                layoutAnnouncementDetails.setVisibility(View.INVISIBLE);
                updateUI();
                layoutAnnouncementDetails.setVisibility(View.VISIBLE);

                animateViews(false);
            }
        }, ANIMATION_DURATION_IN_MILLIS);
    }

    /**
     * Slide directions are mirrored when the language contains "ar": out to the right and in from
     * the left, instead of out to the left and in from the right. The incoming slide starts 50 ms
     * late. Callers in this class ignore the returned Animation.
     */
    private Animation animateViews(boolean isGoingOut) {
        List<View> views = new ArrayList<>();
        views.add(layoutAnnouncementDetails);

        String lang = getCurrentLanguage();

        int animResId, startDelay;

        if (isGoingOut) {
            animResId = lang.contains("ar") ? R.anim.slide_out_right : R.anim.slide_out_left;
            startDelay = 0;
        } else {
            // going in
            animResId = lang.contains("ar") ? R.anim.slide_in_left : R.anim.slide_in_right;
            startDelay = 50;
        }

        return playAnimation(views, animResId, ANIMATION_DURATION_IN_MILLIS, startDelay);
    }

    /**
     * Returns null, after logging and showing an error toast, when the list is null or the
     * position is out of range.
     */
    private AnnouncementItem getCurrentAnnouncementItem() {
        try {
            return announcementItems.get(currentItemPos);
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()), e);
            showToastLong(getString(R.string.msg_general_error));
            return null;
        }
    }

    /**
     * A null list counts as the last item, so next closes the sheet instead of advancing.
     */
    private boolean isLastItem() {
        return null == announcementItems || currentItemPos == announcementItems.size() - 1;
    }

    @OnClick(R.id.imageBtn_urgent_announcement_close)
    void onCloseBtnClicked() {
        this.dismiss();
    }

    /**
     * The current item is marked seen and the event posted before the last-item check, so the
     * final item is also marked before the sheet closes.
     */
    @OnClick(R.id.btn_urgent_announcement_next)
    void onNextBtnClicked() {
        // set this announcement item to be seen
        presenter.setAnnouncementToBeSeen(getContext(), getCurrentAnnouncementItem().getId());

        // notify listeners that an announcement was seen
        EventBus.getDefault().post(new AnnouncementSeenEvent());

        if (isLastItem()) {
            // close bottom sheet
            dismiss();
        } else {
            // go to next item
            currentItemPos++;

            goToNext();
        }
    }


    // <editor-fold desc="@view" defaultstate="collapsed">
    @Override
    public void onRefreshMoreAnnouncementsList(List<AnnouncementItem> result) {
    }

    /**
     * The list, counter and seen-result callbacks are left empty, so this sheet does not react to
     * what the presenter reports back.
     */
    @Override
    public void onRefreshAnnouncementsCounter(Integer announcementsCount) {
    }

    @Override
    public void onRefreshAnnouncementsList(List<AnnouncementItem> result) {
    }

    @Override
    public void onSetAnnouncementToBeSeenSuccess(Boolean isSuccess) {
    }

    @Override
    public void onSetAllAnnouncementsToBeSeenSuccess(Boolean isSuccess) {
    }

    @Override
    public void unAuthorized() {
        // Any unauthorized response from the presenter opens the login dialog.
        showLoginDialog(getContext());
    }

    //</editor-fold>

    @Override
    public void onDestroyView() {
        // Clearing the shared instance lets the next getInstance call build a new sheet with fresh
        // items.
        sInstance = null;
        super.onDestroyView();
    }

    @Override
    public void dismiss() {
        sInstance = null;
        super.dismiss();
    }

    // <editor-fold desc="@overrides" defaultstate="collapsed">
    @Override
    public void onExternalFileUrlGenerated(String url, int itemPosition, String downloadUrl) {
        // Builds an AttachedFile from the name in downloadUrl, a size of 0, the returned url, the
        // internal storage folder and the row position. It goes straight to the base class's
        // handleAttach, skipping the announcement checks below.
        AttachedFile attachedFile = new AttachedFile(Utils.getFileNameFromPath(downloadUrl),
                0.0F, url, Utils.getInternalStorageDir(), itemPosition);
        super.handleAttach(attachedFile, itemPosition);
    }

    /**
     * Attachments that are not AnnouncementFile objects, and files stored with File set, are
     * passed to the base class. An ExternalFile, when SIS is fully enabled, is opened from
     * internal storage if a copy with its file name exists there. If not, the file is requested
     * from the presenter along with its position. Any other case also goes to the base class.
     */
    @Override
    void handleAttach(Object attachment, int position) {
        AnnouncementFile announcementFile =
                attachment instanceof AnnouncementFile ? (AnnouncementFile) attachment : null;

        // is announcement file ?
        if (null == announcementFile) {
            super.handleAttach(attachment, position);
            return;
        }

        // is announcement file uploaded on the server itself
        if (null != announcementFile.File) {
            super.handleAttach(attachment, position);
            return;
        }

        // is announcement file uploaded as an external link.
        if (null != announcementFile.ExternalFile && BundleHandler.isSisTotallyEnabled()) {
            String localFilePath =
                    Utils.getInternalStorageDir() + File.separator +
                            Utils.getFileNameFromPath(announcementFile.ExternalFile.getFileName());

            if (Utils.isFilePathExist(localFilePath)) {
                CacheFiles.openFileUsingIntent(getContext(), localFilePath, null);
            } else {
                presenter.getExternalAnnouncementFile(getContext(), announcementFile.ExternalFile, position);
            }

            return;
        }

        // otherwise handle the attachment in super class
        super.handleAttach(attachment, position);
    }

    /**
     * Progress and error callbacks are left empty, so the sheet shows no loading or error state of
     * its own.
     */
    @Override
    void showProgress(int position) {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showError(String error, View.OnClickListener onClickListener) {
    }

    @Override
    public void showConnectionError(View.OnClickListener onClickListener) {
    }
    //</editor-fold>
}
