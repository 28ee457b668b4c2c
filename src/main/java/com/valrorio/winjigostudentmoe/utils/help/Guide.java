/*
 * Describes one tap-target prompt as a mutable holder for a target view id, resource ids for its
 * text, icon, padding, width and focal colour, an animation interpolator and a state listener.
 * GuideUtils reads these values when it builds each prompt. The value -1 means "not set" for the
 * icon, secondary text and focal colour. For the target, -1 means the screen's floating action
 * menu.
 */
package com.valrorio.winjigostudentmoe.utils.help;

import android.view.animation.Interpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.valrorio.winjigostudentmoe.R;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

public class Guide {

    /**
     * View id that is looked up in the activity when the prompt is built. With -1, GuideUtils uses
     * the floating action menu if the screen has one.
     */
    private int targetId;
    private int iconId;
    /**
     * String resource id, or -1 to show no secondary text.
     */
    private int secondaryTextId;
    /**
     * Holds a dimension resource id, not a pixel value. The same applies to maxTextWidthId.
     */
    private int focalPaddingId;
    private int maxTextWidthId;
    private int primaryTextId;
    /**
     * Color resource id. With -1, GuideUtils falls back to its default focal colour.
     */
    private int focalColourId;
    private Interpolator animationInterpolator;
    private MaterialTapTargetPrompt.PromptStateChangeListener changeListener;
    private boolean backButtonDismissEnabled;

    /**
     * Uses these defaults: no icon, no secondary text, 40dp focal padding, the menu max text
     * width, back-button dismissal on, a FastOutSlowIn interpolator and no listener. The
     * primaryText argument is a string resource id.
     */
    public Guide(int targetId, int primaryText, int focalColourId) {
        this(targetId, -1, primaryText, -1, R.dimen.dimens_40dp, R.dimen.tap_target_menu_max_width, focalColourId, true, new FastOutSlowInInterpolator(), null);
    }

    /**
     * Same defaults as above, but with focal colour -1, so the default colour is used.
     */
    public Guide(int targetId, int primaryText) {
        this(targetId, -1, primaryText, -1, R.dimen.dimens_40dp, R.dimen.tap_target_menu_max_width, -1, true, new FastOutSlowInInterpolator(), null);
    }

    /**
     * Stores every argument as given, with no checks. Callers pass -1 to mark an optional id as
     * unset.
     */
    public Guide(int targetId,
                 int iconId, int primaryTextId, int secondaryTextId, int focalPaddingId, int maxTextWidthId, int focalColourId,
                 boolean backButtonDismissEnabled, Interpolator interpolator, MaterialTapTargetPrompt.PromptStateChangeListener changeListener) {
        this.targetId = targetId;
        this.iconId = iconId;
        this.primaryTextId = primaryTextId;
        this.secondaryTextId = secondaryTextId;
        this.focalPaddingId = focalPaddingId;
        this.maxTextWidthId = maxTextWidthId;
        this.focalColourId = focalColourId;
        this.backButtonDismissEnabled = backButtonDismissEnabled;
        this.animationInterpolator = interpolator;
        this.changeListener = changeListener;
    }

    public int getTargetId() {
        return targetId;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public int getFocalPaddingId() {
        return focalPaddingId;
    }

    public void setFocalPaddingId(int focalPaddingId) {
        this.focalPaddingId = focalPaddingId;
    }

    public int getPrimaryTextId() {
        return primaryTextId;
    }

    public void setPrimaryTextId(int primaryTextId) {
        this.primaryTextId = primaryTextId;
    }

    public int getSecondaryTextId() {
        return secondaryTextId;
    }

    public void setSecondaryTextId(int secondaryTextId) {
        this.secondaryTextId = secondaryTextId;
    }

    public boolean isBackButtonDismissEnabled() {
        return backButtonDismissEnabled;
    }

    public void setBackButtonDismissEnabled(boolean backButtonDismissEnabled) {
        this.backButtonDismissEnabled = backButtonDismissEnabled;
    }

    public int getMaxTextWidthId() {
        return maxTextWidthId;
    }

    public void setMaxTextWidthId(int maxTextWidthId) {
        this.maxTextWidthId = maxTextWidthId;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public Interpolator getAnimationInterpolator() {
        return animationInterpolator;
    }

    public void setAnimationInterpolator(Interpolator animationInterpolator) {
        this.animationInterpolator = animationInterpolator;
    }

    public MaterialTapTargetPrompt.PromptStateChangeListener getChangeListener() {
        return changeListener;
    }

    public void setChangeListener(MaterialTapTargetPrompt.PromptStateChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public int getFocalColourId() {
        return focalColourId;
    }

    public void setFocalColourId(int focalColourId) {
        this.focalColourId = focalColourId;
    }
}
