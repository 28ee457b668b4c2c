/*
 * Connects a QuestionImageFragment to the views of its inflated layout and routes their clicks to
 * the fragment's handler methods. The constructor runs once with the fragment and the root view.
 * It first lets the base binding do its part, then fills each view field and attaches debounced
 * click listeners that call back into the fragment. Views that get a listener are also kept in
 * private fields, because unbind needs them to detach those listeners after the fragment's own
 * fields are cleared. unbind may run only once per binding, and a second call throws.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public class QuestionImageFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set in the constructor and cleared by unbind; a null value is how unbind recognises that the
   * bindings were already released.
   */
  private QuestionImageFragment target;

  /**
   * Each private View field like this keeps one clicked view so unbind can remove its listener;
   * views bound only as fields, such as imgUndo, are not kept here.
   */
  private View view7f0a04ec;

  private View view7f0a00d3;

  private View view7f0a00d5;

  private View view7f0a00d6;

  private View view7f0a00d7;

  private View view7f0a00d8;

  private View view7f0a027c;

  private View view7f0a00db;

  private View view7f0a0281;

  private View view7f0a0280;

  private View view7f0a013c;

  private View view7f0a0591;

  private View view7f0a03d1;

  public QuestionImageFragment_ViewBinding(QuestionImageFragment target, View source) {
    // The base binding runs before any field here is filled, so the views it owns are bound first.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type, and uses the quoted text to name the failing field, so no field is left
    // null. The scroll view is typed here as a LinearLayout.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.lockable_scroll_view, "field 'scrollView'", LinearLayout.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.textViewHint, "field 'tvHint'", TextView.class);
    // For clickable fields the view is fetched once, cast to the field type, stored for unbind and
    // then given its listener, so the field and the listener always refer to the same view.
    view = Utils.findRequiredView(source, R.id.textViewHintButton, "field 'tvHintButton' and method 'onHintButtonClick'");
    target.tvHintButton = Utils.castView(view, R.id.textViewHintButton, "field 'tvHintButton'", TextView.class);
    view7f0a04ec = view;
    // DebouncingOnClickListener collapses rapid repeat taps into one doClick; the anonymous class
    // captures target, so the view holds a reference to the fragment until unbind clears the
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHintButtonClick();
      }
    });
    // The brush colour view is both a field and the trigger for onClickBrushColor.
    view = Utils.findRequiredView(source, R.id.brush_color, "field 'colorPickerView' and method 'onClickBrushColor'");
    target.colorPickerView = Utils.castView(view, R.id.brush_color, "field 'colorPickerView'", ImageView.class);
    view7f0a00d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBrushColor();
      }
    });
    target.mPhotoEditorView = Utils.findRequiredViewAsType(source, R.id.photoEditorView, "field 'mPhotoEditorView'", PhotoEditorView.class);
    // The four brush-size views follow the same pattern, each calling its own handler,
    // onClickBrushSize1 to onClickBrushSize4.
    view = Utils.findRequiredView(source, R.id.brush_size1, "field 'imgBrushSize1' and method 'onClickBrushSize1'");
    target.imgBrushSize1 = Utils.castView(view, R.id.brush_size1, "field 'imgBrushSize1'", ImageView.class);
    view7f0a00d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBrushSize1();
      }
    });
    view = Utils.findRequiredView(source, R.id.brush_size2, "field 'imgBrushSize2' and method 'onClickBrushSize2'");
    target.imgBrushSize2 = Utils.castView(view, R.id.brush_size2, "field 'imgBrushSize2'", ImageView.class);
    view7f0a00d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBrushSize2();
      }
    });
    view = Utils.findRequiredView(source, R.id.brush_size3, "field 'imgBrushSize3' and method 'onClickBrushSize3'");
    target.imgBrushSize3 = Utils.castView(view, R.id.brush_size3, "field 'imgBrushSize3'", ImageView.class);
    view7f0a00d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBrushSize3();
      }
    });
    view = Utils.findRequiredView(source, R.id.brush_size4, "field 'imgBrushSize4' and method 'onClickBrushSize4'");
    target.imgBrushSize4 = Utils.castView(view, R.id.brush_size4, "field 'imgBrushSize4'", ImageView.class);
    view7f0a00d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBrushSize4();
      }
    });
    // The pencil and eraser views call onClickPencil and onClickErase.
    view = Utils.findRequiredView(source, R.id.imgPencil, "field 'imgPencil' and method 'onClickPencil'");
    target.imgPencil = Utils.castView(view, R.id.imgPencil, "field 'imgPencil'", ImageView.class);
    view7f0a027c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPencil();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEraser, "field 'imgEraser' and method 'onClickErase'");
    target.imgEraser = Utils.castView(view, R.id.btnEraser, "field 'imgEraser'", ImageView.class);
    view7f0a00db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickErase();
      }
    });
    // imgUndo and imgRedo are bound without listeners; their clicks are handled by the enclosing
    // undo and redo layouts further down.
    target.imgUndo = Utils.findRequiredViewAsType(source, R.id.imgUndo, "field 'imgUndo'", ImageView.class);
    target.imgRedo = Utils.findRequiredViewAsType(source, R.id.imgRedo, "field 'imgRedo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imgSave, "field 'imgSave' and method 'onClickSave'");
    target.imgSave = Utils.castView(view, R.id.imgSave, "field 'imgSave'", ImageView.class);
    view7f0a0281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
    // The view with id imgReset is stored in the field imgClose, and its click calls onClickReset,
    // so the field name, id and handler do not match.
    view = Utils.findRequiredView(source, R.id.imgReset, "field 'imgClose' and method 'onClickReset'");
    target.imgClose = Utils.castView(view, R.id.imgReset, "field 'imgClose'", ImageView.class);
    view7f0a0280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReset();
      }
    });
    target.smallPhotoEditor = Utils.findRequiredViewAsType(source, R.id.smallPhotoEditorView, "field 'smallPhotoEditor'", ImageView.class);
    target.correctionView = Utils.findRequiredViewAsType(source, R.id.correctionView, "field 'correctionView'", ImageView.class);
    target.noneEditableView = Utils.findRequiredViewAsType(source, R.id.noneEditableView, "field 'noneEditableView'", LinearLayout.class);
    target.paintRelativeLayout = Utils.findRequiredViewAsType(source, R.id.paintRelativeLayout, "field 'paintRelativeLayout'", RelativeLayout.class);
    // The colour picker layout's field and its click handler share the name
    // colorPickerLinerLayout.
    view = Utils.findRequiredView(source, R.id.colorPickerLinerLayout, "field 'colorPickerLinerLayout' and method 'colorPickerLinerLayout'");
    target.colorPickerLinerLayout = Utils.castView(view, R.id.colorPickerLinerLayout, "field 'colorPickerLinerLayout'", LinearLayout.class);
    view7f0a013c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.colorPickerLinerLayout();
      }
    });
    target.questionTypeTextView = Utils.findRequiredViewAsType(source, R.id.questionTypeTextView, "field 'questionTypeTextView'", TextView.class);
    target.questionNotSolved = Utils.findRequiredViewAsType(source, R.id.question_not_solved, "field 'questionNotSolved'", TextView.class);
    target.textViewScore = Utils.findRequiredViewAsType(source, R.id.textViewScore, "field 'textViewScore'", TextView.class);
    target.textViewQNo = Utils.findRequiredViewAsType(source, R.id.textViewQNo, "field 'textViewQNo'", TextView.class);
    // The undo and redo layouts are bound only for their clicks and have no field in the fragment,
    // so the error text names just the method.
    view = Utils.findRequiredView(source, R.id.undoActionLinearLayout, "method 'onClickUndo'");
    view7f0a0591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUndo();
      }
    });
    view = Utils.findRequiredView(source, R.id.redoActionLinearLayout, "method 'onClickRedo'");
    view7f0a03d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRedo();
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local first lets the field be nulled at once while the fragment stays
    // reachable for clearing its views.
    QuestionImageFragment target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field drops the fragment's references to the destroyed view hierarchy;
    // the list matches the fields bound in the constructor.
    target.scrollView = null;
    target.titleTextView = null;
    target.tvHint = null;
    target.tvHintButton = null;
    target.colorPickerView = null;
    target.mPhotoEditorView = null;
    target.imgBrushSize1 = null;
    target.imgBrushSize2 = null;
    target.imgBrushSize3 = null;
    target.imgBrushSize4 = null;
    target.imgPencil = null;
    target.imgEraser = null;
    target.imgUndo = null;
    target.imgRedo = null;
    target.imgSave = null;
    target.imgClose = null;
    target.smallPhotoEditor = null;
    target.correctionView = null;
    target.noneEditableView = null;
    target.paintRelativeLayout = null;
    target.colorPickerLinerLayout = null;
    target.questionTypeTextView = null;
    target.questionNotSolved = null;
    target.textViewScore = null;
    target.textViewQNo = null;

    // Each stored view loses its listener, which breaks the path from the view back to the
    // fragment, and then the stored view itself is released.
    view7f0a04ec.setOnClickListener(null);
    view7f0a04ec = null;
    view7f0a00d3.setOnClickListener(null);
    view7f0a00d3 = null;
    view7f0a00d5.setOnClickListener(null);
    view7f0a00d5 = null;
    view7f0a00d6.setOnClickListener(null);
    view7f0a00d6 = null;
    view7f0a00d7.setOnClickListener(null);
    view7f0a00d7 = null;
    view7f0a00d8.setOnClickListener(null);
    view7f0a00d8 = null;
    view7f0a027c.setOnClickListener(null);
    view7f0a027c = null;
    view7f0a00db.setOnClickListener(null);
    view7f0a00db = null;
    view7f0a0281.setOnClickListener(null);
    view7f0a0281 = null;
    view7f0a0280.setOnClickListener(null);
    view7f0a0280 = null;
    view7f0a013c.setOnClickListener(null);
    view7f0a013c = null;
    view7f0a0591.setOnClickListener(null);
    view7f0a0591 = null;
    view7f0a03d1.setOnClickListener(null);
    view7f0a03d1 = null;

    // The base binding's unbind runs last, after this class has released its own fields.
    super.unbind();
  }
}
