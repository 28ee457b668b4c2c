/*
 * Shows one image question and, when editing is allowed, lets the student draw on the question
 * image with the PhotoEditor brush and eraser, or shows the submitted answer and correction images
 * loaded by URL. newInstance packs the question and flags into arguments, and onCreate reads them
 * back. refreshViews builds a fresh PhotoEditor, sets the brush defaults and calls bindImage,
 * which picks what to display. switchMode toggles between a read-only preview and the drawing
 * layout, and leaving drawing mode snapshots the strokes into the small preview. Strokes can be
 * saved to the app cache dir under the question image file id (cachePaths) and are restored by
 * bindImage.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.QuestionsCallback;
import com.valrorio.winjigostudentmoe.domain.models.assessments.Question;
import com.valrorio.winjigostudentmoe.presention.ui.activities.QuestionsActivity;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.ColorPickerAdapter;
import com.valrorio.winjigostudentmoe.utils.CacheFiles;
import com.valrorio.winjigostudentmoe.utils.Utils;

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;
import ja.burhanrashid52.photoeditor.ViewType;
import ja.burhanrashid52.photoeditor.model.Paths;
import ja.burhanrashid52.photoeditor.model.PathsModel;
import ja.burhanrashid52.photoeditor.utils.ObjectParse;

import java.util.Arrays;
import java.util.Locale;

/**
 * Also acts as the PhotoEditor listener, so each stroke added or removed updates the undo and redo
 * tints and may mark the question answered.
 */
public class QuestionImageFragment extends QuestionBaseFragment implements OnPhotoEditorListener {

    /**
     * Widths passed to PhotoEditor.setBrushSize; BrushSize_2 is the one selected when the editor
     * is first built.
     */
    public static final int BrushSize_1 = 5;
    public static final int BrushSize_2 = 10;
    public static final int BrushSize_3 = 15;
    public static final int BrushSize_4 = 20;
    /**
     * Values held in currentMode: MODE_SCROLL shows noneEditableView with brush drawing off, and
     * MODE_BRUSH shows paintRelativeLayout with it on.
     */
    public static final byte MODE_SCROLL = 1;
    public static final byte MODE_BRUSH = 2;
    /**
     * Request code passed to ActivityCompat.requestPermissions, so the permission result reaches
     * the host activity tagged with 52.
     */
    public static final int READ_WRITE_STORAGE = 52;
    /**
     * Used for the question number in refreshViews and for the answered notice in
     * onAddViewListener, and cleared in onDestroy; any access while it is null throws.
     */
    private static QuestionsCallback mListener;
    private static final String TAG = QuestionImageFragment.class.getSimpleName();
    @BindView(R.id.paintRelativeLayout)
    RelativeLayout paintRelativeLayout;
    @BindView(R.id.lockable_scroll_view)
    LinearLayout scrollView;
    @BindView(R.id.photoEditorView)
    PhotoEditorView mPhotoEditorView;
    @BindView(R.id.colorPickerLinerLayout)
    LinearLayout colorPickerLinerLayout;
    @BindView(R.id.brush_color)
    ImageView colorPickerView;
    @BindView(R.id.imgUndo)
    ImageView imgUndo;
    @BindView(R.id.imgRedo)
    ImageView imgRedo;
    @BindView(R.id.imgPencil)
    ImageView imgPencil;
    @BindView(R.id.btnEraser)
    ImageView imgEraser;
    @BindView(R.id.imgSave)
    ImageView imgSave;
    @BindView(R.id.imgReset)
    ImageView imgClose;
    @BindView(R.id.correctionView)
    ImageView correctionView;
    /**
     * Last brush color applied by colorChange.
     */
    int colorCode;
    @BindView(R.id.brush_size1)
    ImageView imgBrushSize1;
    @BindView(R.id.brush_size2)
    ImageView imgBrushSize2;
    @BindView(R.id.brush_size3)
    ImageView imgBrushSize3;
    @BindView(R.id.brush_size4)
    ImageView imgBrushSize4;
    @BindView(R.id.noneEditableView)
    LinearLayout noneEditableView;
    @BindView(R.id.questionTypeTextView)
    TextView questionTypeTextView;
    @BindView(R.id.title)
    TextView titleTextView;
    @BindView(R.id.smallPhotoEditorView)
    ImageView smallPhotoEditor;
    @BindView(R.id.textViewQNo)
    TextView textViewQNo;
    @BindView(R.id.textViewScore)
    TextView textViewScore;
    @BindView(R.id.textViewHint)
    TextView tvHint;
    @BindView(R.id.textViewHintButton)
    TextView tvHintButton;
    @BindView(R.id.question_not_solved)
    TextView questionNotSolved;
    /**
     * Created in refreshViews; applyMode and every tool click handler dereference it, so none of
     * them may run before refreshViews.
     */
    PhotoEditor mPhotoEditor;
    private boolean isGraded;
    private boolean submitted;
    private ProgressDialog mProgressDialog;
    /**
     * Each new fragment starts in scroll mode, so the editor is hidden until switchMode is called.
     */
    private byte currentMode = MODE_SCROLL;
    Bitmap bitmap1 = null, bitmap2 = null;

    /**
     * The listener must be non-null, because its assessment id and external question id are read
     * here and stored in the arguments.
     */
    public static QuestionImageFragment newInstance(Question question, boolean disableEdit, boolean isGraded, boolean submitted, QuestionsCallback listenser) {
        QuestionImageFragment fragment = new QuestionImageFragment();
        // The callback is kept in a static field, so it survives only as long as the class and is
        // shared by every instance; the last newInstance call wins for all fragments of this type,
        // until a host that implements the callback replaces it on attach.
        mListener = listenser;
        Bundle args = new Bundle();
        args.putBoolean("DISABLE_EDIT", disableEdit);
        args.putParcelable("Question", question);
        args.putBoolean("isGraded", isGraded);
        args.putBoolean("submitted", submitted);
        args.putInt("ASSESMENT_ID", listenser.getAssessmentId());
        args.putString("COMPREHENSION_QUESTION_EXTERNAL_ID_KEY", listenser.getExternalQuestionId());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the question and the two status flags are read here; the other argument keys are
        // left in the bundle.
        if (getArguments() != null) {
            question = getArguments().getParcelable("Question");
            isGraded = getArguments().getBoolean("isGraded");
            submitted = getArguments().getBoolean("submitted");
        }
    }

    /**
     * Toggles between the two modes. Going from scroll to brush only changes the layouts. Going
     * from brush to scroll first calls updateSmallImage, whose onPreExecute runs inside execute on
     * this thread, so the snapshot is taken while the drawing is still visible, before applyMode
     * hides paintRelativeLayout.
     */
    public void switchMode() {
        byte oldMode = currentMode;
        if (oldMode == MODE_SCROLL) {
            currentMode = MODE_BRUSH;
        } else if (oldMode == MODE_BRUSH) {
            updateSmallImage();
            currentMode = MODE_SCROLL;
        }
        applyMode();
    }


    /**
     * The two layouts are kept mutually exclusive, and brush drawing is enabled only while the
     * paint layout is visible.
     */
    private void applyMode() {
        if (currentMode == MODE_SCROLL) {
            paintRelativeLayout.setVisibility(View.GONE);
            noneEditableView.setVisibility(View.VISIBLE);
            mPhotoEditor.setBrushDrawingMode(false);
        } else if (currentMode == MODE_BRUSH) {
            paintRelativeLayout.setVisibility(View.VISIBLE);
            noneEditableView.setVisibility(View.GONE);
            mPhotoEditor.setBrushDrawingMode(true);
        }
    }

    public boolean isCurrentModeScroll() {
        return currentMode == MODE_SCROLL;
    }

    @OnClick(R.id.textViewHintButton)
    public void onHintButtonClick() {
        // The label is chosen from the visibility before toggling: a visible hint gets the show
        // label and is then hidden, and a hidden hint gets the hide label and is then shown.
        tvHintButton.setText(tvHint.getVisibility() == View.VISIBLE ? R.string.label_show_hint : R.string.label_hide_hint);
        tvHint.setVisibility(tvHint.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void refreshViews(View mView) {

        textViewQNo.setText(mListener.getCurrentQuestionNumber());

        // A read-only question shows both the score and the grade, while an editable one shows
        // only the grade.
        if (disableEdit) {
            textViewScore.setText(String.format(Locale.getDefault(), getString(R.string.graded_score), question.getScore(), question.getGrade()));
        } else {
            textViewScore.setText(String.format(Locale.getDefault(), getString(R.string.score), question.getGrade()));
        }

        questionTypeTextView.setText(getString(R.string.image));

        // A new editor is built on each refresh, replacing any earlier instance and its listener.
        mPhotoEditor = new PhotoEditor.Builder(getContext(), mPhotoEditorView)
                .setPinchTextScalable(true)
                .build();

        // disable edit
        if (disableEdit) {
            mPhotoEditor.setBrushDrawingMode(false);
        }
        // enable edit
        else {
            // When editing is enabled, the pencil is active (the eraser is off), the color is
            // picker_5 and size 2 is the only highlighted size icon, matching the BrushSize_2
            // passed to the editor.
            activeBrush(true);
            colorChange(ContextCompat.getColor(getContext(), R.color.picker_5));
            mPhotoEditor.setBrushSize(BrushSize_2);
            imgBrushSize1.getDrawable().setColorFilter(getColorInactive(), PorterDuff.Mode.MULTIPLY);
            imgBrushSize2.getDrawable().setColorFilter(getColorActive(), PorterDuff.Mode.MULTIPLY);
            imgBrushSize3.getDrawable().setColorFilter(getColorInactive(), PorterDuff.Mode.MULTIPLY);
            imgBrushSize4.getDrawable().setColorFilter(getColorInactive(), PorterDuff.Mode.MULTIPLY);
        }

        // The dialog covers only the synchronous work in bindImage; Glide requests made there
        // finish later, so it can close before remote images appear.
        showLoading(getString(R.string.dialog_msg_loading));
        bindImage();
        hideLoading();

        mPhotoEditor.setOnPhotoEditorListener(this);

        titleTextView.setText(Utils.stripHtml(question.getTitle()));
        tvHint.setText(question.getHint());
        tvHint.setVisibility(View.GONE);
        tvHintButton.setText(R.string.label_show_hint);
        // The hint button appears only when the question allows hints and editing is enabled; the
        // hint text itself always starts hidden.
        tvHintButton.setVisibility(question.isShowHint() && !disableEdit ? View.VISIBLE : View.GONE);
    }

    /**
     * The first matching branch wins. An answer file with a URL loads the answer. If not
     * submitted, the question image is shown and cached strokes are restored. If submitted and
     * graded, or if any answer file data exists, the answer is loaded. Otherwise the not-solved
     * label replaces the preview.
     */
    private void bindImage() {
        // Brings the layouts in line with currentMode before any branch changes visibility.
        applyMode();
        if(question.getAnswerFileData() != null && question.getAnswerFileData().getUrl() != null){
            prepareAnswer();
        }else if (!submitted) {
            applyMode();
            String base64 = question.getQuestionImageFile().getImageBase64();
            // With no base64 the editor keeps its current source, but cached strokes are still
            // restored below.
            if (base64 != null) {
                mPhotoEditorView.setVisibility(View.GONE);
                Bitmap bitmap = getBitmap(base64);
                smallPhotoEditor.setImageBitmap(bitmap);
                // The decoded image is stretched with FIT_XY to fill the editor and is also shown
                // as the small preview.
                mPhotoEditorView.getSource().setScaleType(ImageView.ScaleType.FIT_XY);
                mPhotoEditorView.getSource().setImageBitmap(bitmap);
                mPhotoEditorView.setVisibility(View.VISIBLE);
            }
            CacheFiles cacheFiles = CacheFiles.getCacheFiles();
            // The cache entry is keyed by the question image file id, the same key cachePaths
            // writes and deletePaths removes.
            if (cacheFiles.isCacheExists(getContext().getCacheDir(), question.getQuestionImageFile().getId())) {
                try {

                    String jsonObject = cacheFiles.load(getContext().getCacheDir(), question.getQuestionImageFile().getId());
                    PathsModel p = ObjectParse.getCurrentInstance().getPaths(jsonObject);
                    mPhotoEditor.setPaths(p.getAddPaths(), p.getRedoPaths());

                } catch (Exception e) {
                    // A cache that can't be read or parsed leaves the editor with empty add and
                    // redo paths, and the error text is shown in a toast.
                    mPhotoEditor.setPaths(new Paths(), new Paths());
                    e.printStackTrace();
                    showToastLong(e.toString());
                }
            }
        } else if (submitted && isGraded) {
            prepareAnswer();
        } else if (question.getAnswerFileData() != null) {
            prepareAnswer();
        } else {
            questionNotSolved.setVisibility(View.VISIBLE);
            smallPhotoEditor.setVisibility(View.GONE);
        }

    }

    /**
     * A failure starting the answer load shows the not-solved label. The correction image is shown only when a
     * correction file with a URL exists.
     */
    private void prepareAnswer() {
        try {
            // The answer image goes into the small preview. An exception thrown while setting up
            // the request swaps the preview for the not-solved label.
            Glide.with(this)
                    .asBitmap()
                    .load(question.getAnswerFileData().getUrl())
                    .into(smallPhotoEditor);
        } catch (Exception e) {
            e.printStackTrace();
            questionNotSolved.setVisibility(View.VISIBLE);
            smallPhotoEditor.setVisibility(View.GONE);
        }

        if(question.getCorrectionFile() != null && question.getCorrectionFile().getUrl() != null) {
            Glide.with(this)
                    .asBitmap()
                    .load(question.getCorrectionFile().getUrl())
                    .into(correctionView);
            correctionView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * If there is no comma, indexOf returns -1, so the substring starts at 0 and the whole string
     * is decoded; for "data:image/png;base64,QUJD" only "QUJD" is decoded.
     */
    private Bitmap getBitmap(String base64) {
        // strip a data-URI prefix such as "data:image/png;base64,"
        String base64_string = base64.substring(base64.indexOf(",") + 1);

        return Utils.decodeBase64(base64_string);
    }


    /**
     * Tapping the picker row or the color icon does the same thing: it turns the eraser off and
     * opens the color sheet.
     */
    @OnClick(R.id.colorPickerLinerLayout)
    void colorPickerLinerLayout() {
        activeBrush(true);
        showBrushColors();
    }

    @OnClick(R.id.brush_color)
    void onClickBrushColor() {
        activeBrush(true);
        showBrushColors();
    }

    /**
     * Each size handler turns the eraser off, sets one of the four widths and tints only that size
     * icon active and the other three inactive.
     */
    @OnClick(R.id.brush_size1)
    void onClickBrushSize1() {
        activeBrush(true);
        mPhotoEditor.setBrushSize(BrushSize_1);
        imgBrushSize1.getDrawable().setColorFilter(getColorActive(), PorterDuff.Mode.MULTIPLY);
        imgBrushSize2.getDrawable().setColorFilter(getColorInactive(), PorterDuff.Mode.MULTIPLY);
        imgBrushSize3.getDrawable().setColorFilter(getColorInactive(), PorterDuff.Mode.MULTIPLY);
        imgBrushSize4.getDrawable().setColorFilter(getColorInactive(), PorterDuff.Mode.MULTIPLY);
    }

    @OnClick(R.id.brush_size2)
    void onClickBrushSize2() {
        activeBrush(true);
        mPhotoEditor.setBrushSize(BrushSize_2);
        imgBrushSize1.getDrawable().setColorFilter(getColorInactive(), PorterDuff.Mode.MULTIPLY);
        imgBrushSize2.getDrawable().setColorFilter(getColorActive(), PorterDuff.Mode.MULTIPLY);
        imgBrushSize3.getDrawable().setColorFilter(getColorInactive(), PorterDuff.Mode.MULTIPLY);
        imgBrushSize4.getDrawable().setColorFilter(getColorInactive(), PorterDuff.Mode.MULTIPLY);
    }

    @OnClick(R.id.brush_size3)
    void onClickBrushSize3() {
        activeBrush(true);
        mPhotoEditor.setBrushSize(BrushSize_3);
        imgBrushSize1.getDrawable().setColorFilter(getColorInactive(), PorterDuff.Mode.MULTIPLY);
        imgBrushSize2.getDrawable().setColorFilter(getColorInactive(), PorterDuff.Mode.MULTIPLY);
        imgBrushSize3.getDrawable().setColorFilter(getColorActive(), PorterDuff.Mode.MULTIPLY);
        imgBrushSize4.getDrawable().setColorFilter(getColorInactive(), PorterDuff.Mode.MULTIPLY);
    }

    @OnClick(R.id.brush_size4)
    void onClickBrushSize4() {
        activeBrush(true);
        mPhotoEditor.setBrushSize(BrushSize_4);
        imgBrushSize1.getDrawable().setColorFilter(getColorInactive(), PorterDuff.Mode.MULTIPLY);
        imgBrushSize2.getDrawable().setColorFilter(getColorInactive(), PorterDuff.Mode.MULTIPLY);
        imgBrushSize3.getDrawable().setColorFilter(getColorInactive(), PorterDuff.Mode.MULTIPLY);
        imgBrushSize4.getDrawable().setColorFilter(getColorActive(), PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Switches the editor to erasing and moves the active tint from the pencil to the eraser icon.
     */
    @OnClick(R.id.btnEraser)
    void onClickErase() {
        mPhotoEditor.brushEraser();
        activeBrush(false);
    }

    /**
     * Turns brush drawing back on, which also covers a call made while in scroll mode, and
     * restores pencil mode.
     */
    @OnClick(R.id.imgPencil)
    void onClickPencil() {
        mPhotoEditor.setBrushDrawingMode(true);
        activeBrush(true);
    }

    @OnClick(R.id.imgUndo)
    void onClickUndo() {
        mPhotoEditor.undo();
    }

    @OnClick(R.id.imgRedo)
    void onClickRedo() {
        mPhotoEditor.redo();
    }

    /**
     * Clearing is skipped when the editor reports an empty cache, so the tints change only when
     * there are views to clear.
     */
    @OnClick(R.id.imgReset)
    void onClickReset() {
        if (!mPhotoEditor.isCacheEmpty()) {
            reset();
        }
    }

    @OnClick(R.id.imgSave)
    void onClickSave() {
    }

    @Override
    public void onEditTextChangeListener(final View rootView, final String text, final int colorCode) {
        Log.d(TAG, "onEditTextChangeListener text " + text + " colorCode " + colorCode);
    }

    // OnPhotoEditorListener
    @Override
    public void onAddViewListener(ViewType viewType, int nCount) {

        if (question.getAnswerText() == null) {
            question.setAnswerText("1");
            mListener.onQuestionAnsweredListenser(question, time);
        }

        activeUndo(mPhotoEditor.canUndo());
        activeRedo(mPhotoEditor.canRedo());
    }

    /**
     * Removing a view changes the history, so the undo and redo tints are recomputed the same way
     * as after an add.
     */
    @Override
    public void onRemoveViewListener(int nCount) {
        activeUndo(mPhotoEditor.canUndo());
        activeRedo(mPhotoEditor.canRedo());
    }

    @Override
    public void onStartViewChangeListener(ViewType viewType) {
        Log.d(TAG, "onStartViewChangeListener");
    }

    @Override
    public void onStopViewChangeListener(ViewType viewType) {
        Log.d(TAG, "onStopViewChangeListener");
    }

    // Custom

    void reset() {
        mPhotoEditor.clearAllViews();
        activeReset(false);
        activeUndo(false);
        activeRedo(false);


    }

    /**
     * One color value tints the picker icon and sets the brush, and it is kept in colorCode.
     */
    public void colorChange(int colorCode) {
        mPhotoEditor.setBrushColor(colorCode);
        colorPickerView.getDrawable().setColorFilter(colorCode, PorterDuff.Mode.MULTIPLY);
        this.colorCode = colorCode;
    }

    /**
     * Apart from the mode flag, only the pencil and eraser tints change; brush size and color are
     * kept.
     */
    private void activeBrush(boolean brush) {
        // eraser mode if passed false,and brush if passed true
        mPhotoEditor.setBrushDrawEraserMode(!brush);
        if (brush) {
            imgPencil.getDrawable().setColorFilter(getColorActive(), PorterDuff.Mode.MULTIPLY);
            imgEraser.getDrawable().setColorFilter(getColorInactive(), PorterDuff.Mode.MULTIPLY);
        } else {
            imgPencil.getDrawable().setColorFilter(getColorInactive(), PorterDuff.Mode.MULTIPLY);
            imgEraser.getDrawable().setColorFilter(getColorActive(), PorterDuff.Mode.MULTIPLY);
        }
    }

    /**
     * The reset icon is tinted active on every call, whatever the value of active.
     */
    private void activeUndo(boolean active) {
        if (active) {
            imgUndo.getDrawable().setColorFilter(getColorActive(), PorterDuff.Mode.MULTIPLY);
        } else {
            imgUndo.getDrawable().setColorFilter(getColorInactive(), PorterDuff.Mode.MULTIPLY);
        }
        activeReset(true);
    }

    private void activeRedo(boolean active) {
        if (active) {
            imgRedo.getDrawable().setColorFilter(getColorActive(), PorterDuff.Mode.MULTIPLY);
        } else {
            imgRedo.getDrawable().setColorFilter(getColorInactive(), PorterDuff.Mode.MULTIPLY);
        }
    }

    private void activeReset(boolean active) {
        if (active) {
            imgClose.getDrawable().setColorFilter(getColorActive(), PorterDuff.Mode.MULTIPLY);
        } else {
            imgClose.getDrawable().setColorFilter(getColorInactive(), PorterDuff.Mode.MULTIPLY);
        }
    }

    /**
     * Both tint colors are resolved from resources on each call, which needs an attached context.
     */
    private int getColorActive() {
        return ContextCompat.getColor(getContext(), R.color.active);
    }

    int getColorInactive() {
        return ContextCompat.getColor(getContext(), R.color.inactive);
    }

    /**
     * Opens a bottom sheet with a three-column color grid. Picking a color dismisses the sheet
     * before applying it. Once the sheet is shown, its peek height is set to the sheet's own
     * height, so it opens fully rather than part way.
     */
    public void showBrushColors() {
        final BottomSheetDialog dialog = new BottomSheetDialog(getContext());
        dialog.setContentView(R.layout.fragment_bottom_brush_colors);
        RecyclerView rvColors = (RecyclerView) dialog.findViewById(R.id.rvColors);
        rvColors.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvColors.setHasFixedSize(true);
        ColorPickerAdapter itemAdapter = new ColorPickerAdapter(getContext(), colorCode -> {
            dialog.dismiss();
            colorChange(colorCode);
        });
        rvColors.setAdapter(itemAdapter);
        dialog.setOnShowListener(d -> {
            FrameLayout bottomSheet = ((BottomSheetDialog) d).findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
        });
        dialog.show();
    }

    /**
     * Snapshots the editor view's drawing cache into the small preview. The view is read on the
     * main thread before the task runs and the cache is disabled again in onPostExecute; a null result clears the
     * preview.
     */
    public void updateSmallImage() {

        final AsyncTask<String, String, Bitmap> saveImage = new AsyncTask<String, String, Bitmap>() {
            private Bitmap snapshot;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                try {
                    if (mPhotoEditorView != null) {
                        mPhotoEditorView.setDrawingCacheEnabled(true);
                        // If getDrawingCache returns null, createBitmap throws, the exception is
                        // caught and snapshot stays null, so the preview is cleared in
                        // onPostExecute.
                        snapshot = Bitmap.createBitmap(mPhotoEditorView.getDrawingCache());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d(TAG, "Failed to save File");
                }
            }

            @Override
            protected Bitmap doInBackground(String... strings) {
                try {
                    Bitmap mSaveBit = null;
                    if (mPhotoEditorView != null) {
                        mSaveBit = snapshot;
                        return mSaveBit;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d(TAG, "Failed to save File");
                    return null;
                }
                return null;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                mPhotoEditorView.setDrawingCacheEnabled(false);
                smallPhotoEditor.setImageBitmap(bitmap);
            }
        };
        saveImage.execute();

    }

    /**
     * For each child view of the editor, the border background of its frmBorder is removed and its
     * close icon is hidden; children without those views are skipped.
     */
    private void clearTextHelperBox() {
        for (int i = 0; i < mPhotoEditorView.getChildCount(); i++) {
            View child = mPhotoEditorView.getChildAt(i);
            FrameLayout frmBorder = child.findViewById(R.id.frmBorder);
            if (frmBorder != null) {
                frmBorder.setBackgroundResource(0);
            }
            ImageView imgClose = child.findViewById(R.id.imgPhotoEditorClose);
            if (imgClose != null) {
                imgClose.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Serializes the editor's current stroke paths and writes them to the cache dir under the
     * question image file id. A failure only shows a toast, so a failed save leaves the earlier
     * entry in place.
     */
    public void cachePaths() {
        CacheFiles cacheFiles = CacheFiles.getCacheFiles();

        Paths paths = mPhotoEditor.getPaths();
        // Stored as the PathsModel bindImage reads back; the redo history is not kept.
        String stringPath = ObjectParse.getCurrentInstance().pathsToString(new PathsModel(paths, new Paths()));
        try {
            cacheFiles.cache(getContext().getCacheDir(), question.getQuestionImageFile().getId(), stringPath);
        } catch (Exception e) {
            e.printStackTrace();
            showToastLong(e.toString());
        }
    }

    /**
     * Removes the cached strokes for this question image, so the next bindImage starts with only
     * the question image; failures show a toast.
     */
    public void deletePaths() {
        CacheFiles cacheFiles = CacheFiles.getCacheFiles();

        try {
            cacheFiles.delete(getContext().getCacheDir(), question.getQuestionImageFile().getId());
        } catch (Exception e) {
            e.printStackTrace();
            showToastLong(e.toString());
        }
    }

    /**
     * Encodes the editor's drawing cache as base64 at quality 100 and stores it as the image
     * solution; a null cache stores null. The drawing cache stays enabled after the call.
     */
    public void getImageAnswer() {
        mPhotoEditorView.setDrawingCacheEnabled(true);
        Bitmap mSaveBit = mPhotoEditorView.getDrawingCache();
        String imageBase64 = null;
        if (mSaveBit != null) {
            imageBase64 = Utils.encodeImage(mSaveBit, 100);
        }
        question.getQuestionImageFile().setImageBase64Solution(imageBase64);
    }

    /**
     * A new dialog is created on each call and mProgressDialog is overwritten, so hideLoading
     * dismisses only the most recent one. The user can't cancel it.
     */
    void showLoading(String message) {
        mProgressDialog = new ProgressDialog(getContext());
        mProgressDialog.setMessage(message);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    void hideLoading() {
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
    }

    /**
     * Returns whether the permission is already granted. When it is not, a request is started and
     * false is returned at once; the user's answer arrives later in the activity's result callback
     * with code 52.
     */
    public boolean requestPermission(String permission) {
        boolean isGranted = ContextCompat.checkSelfPermission(getContext(),
                permission) == PackageManager.PERMISSION_GRANTED;
        if (!isGranted) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{permission}, READ_WRITE_STORAGE);
        }
        return isGranted;


    }

    @Override
    protected int getLayoutId() {
        return R.layout.question_image;
    }

    /**
     * Registers itself with QuestionsActivity before the base attach runs, so the activity can
     * reach this fragment for mode and caching calls; then takes the shared callback from a host
     * that implements it.
     */
    @Override
    public void onAttach(Context context) {

        // The activity receives this fragment before the base attach runs, so it can call
        // switchMode, cachePaths and similar methods on it.
        if (context != null && context instanceof QuestionsActivity) {
            ((QuestionsActivity) context).setImageFragment(this);
        }
        super.onAttach(context);
        // The shared callback is replaced only when the host provides one, so a host without it
        // keeps the one passed to newInstance.
        if (hostCallback(context) != null)
            mListener = hostCallback(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drop the shared callback once the host screen is finishing, so it is not kept alive.
        if (isHostFinishing()) {
            mListener = null;
        }
    }

    /**
     * Returns the display width in pixels from the activity's default display; the height is read
     * but not returned.
     */
    int getScreenWidth() {
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int heightPixels = metrics.heightPixels;

        return metrics.widthPixels;
    }

    /**
     * Two bitmaps are equal only when their sizes match and every ARGB pixel matches; for example,
     * two 2x3 bitmaps are compared as arrays of 6 ints, while bitmaps of different sizes return
     * false without reading any pixels. A null argument throws.
     */
    private static boolean compare(Bitmap bmp1, Bitmap bmp2) {
        if (bmp1.getWidth() == bmp2.getWidth() && bmp1.getHeight() == bmp2.getHeight()) {
            int[] pixels1 = new int[bmp1.getWidth() * bmp1.getHeight()];
            int[] pixels2 = new int[bmp2.getWidth() * bmp2.getHeight()];

            bmp1.getPixels(pixels1, 0, bmp1.getWidth(), 0, 0, bmp1.getWidth(), bmp1.getHeight());
            bmp2.getPixels(pixels2, 0, bmp2.getWidth(), 0, 0, bmp2.getWidth(), bmp2.getHeight());

            return Arrays.equals(pixels1, pixels2);
        }

        return false;
    }
}
