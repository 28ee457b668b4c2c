/*
 * Turns Guide descriptions into tap-target prompts and shows either one prompt or an ordered
 * sequence of them. One shared instance holds the current sequence. Showing a list first finishes
 * any running sequence, then builds, shows and posts an event that turns the skip button on.
 * finishSequence posts the matching event that turns it off and ends the stored sequence.
 */
package com.valrorio.winjigostudentmoe.utils.help;

import android.app.Activity;

import androidx.core.content.res.ResourcesCompat;

import com.github.clans.fab.FloatingActionMenu;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.interactors.events.HelpScreensSkipButtonEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetSequence;
import uk.co.samuelwall.materialtaptargetprompt.extras.backgrounds.FullscreenPromptBackground;
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal;

public class GuideUtils {

    private static final GuideUtils UTILS = new GuideUtils();
    /**
     * The most recent sequence. It is replaced on each list showGuide call and is what
     * finishSequence ends.
     */
    MaterialTapTargetSequence sequence;

    private GuideUtils() {
    }

    public static GuideUtils getCurrentUtils() {
        return UTILS;
    }

    /**
     * Builds a prompt from the Guide's resource ids. Unset optional ids are skipped, and every
     * prompt gets the same guide background colour, fullscreen background and rectangular focal.
     */
    private MaterialTapTargetPrompt create(Guide guide, Activity activity) {
        MaterialTapTargetPrompt.Builder builder = new MaterialTapTargetPrompt.Builder(activity);
        // A target id of -1 points the prompt at the floating action menu, when the screen has one
        if (guide.getTargetId() == -1 && activity.findViewById(R.id.fab_multi_actions) != null) {
            FloatingActionMenu menu = activity.findViewById(R.id.fab_multi_actions);
            builder.setTarget(menu.getMenuIconView()).setTargetRenderView(menu);
        } else {
            builder.setTarget(activity.findViewById(guide.getTargetId())).setTargetRenderView(activity.findViewById(guide.getTargetId()));
        }
        // Focal padding and max text width are passed as dimension resource ids. Back-button
        // dismissal is turned off for every prompt built here.
        builder.setFocalPadding(guide.getFocalPaddingId()).setPrimaryText(guide.getPrimaryTextId()).setAnimationInterpolator(guide.getAnimationInterpolator())
                .setMaxTextWidth(guide.getMaxTextWidthId()).setBackButtonDismissEnabled(false).setBackgroundColour(ResourcesCompat.getColor(activity.getResources(), R.color.guide_bg, null));
        if (guide.getIconId() != -1)
            builder.setIcon(guide.getIconId());
        if (guide.getSecondaryTextId() != -1)
            builder.setSecondaryText(guide.getSecondaryTextId());

        // A focal colour of -1 falls back to the whiteGray color resource.
        if (guide.getFocalColourId() == -1)
            builder.setFocalColour(ResourcesCompat.getColor(activity.getResources(), R.color.whiteGray, null));
        else
            builder.setFocalColour(ResourcesCompat.getColor(activity.getResources(), guide.getFocalColourId(), null));
        if (guide.getChangeListener() != null)
            builder.setPromptStateChangeListener(guide.getChangeListener());

        builder.setPromptBackground(new FullscreenPromptBackground());
        builder.setPromptFocal(new RectanglePromptFocal());
        return builder.create();
    }

    public void showGuide(Guide guide, Activity activity) {
        create(guide, activity).show();
    }

    public void showGuide(List<Guide> guides, Activity activity,
                          MaterialTapTargetSequence.SequenceCompleteListener listener) {
        // The running sequence must be finished before the field is overwritten. Otherwise it
        // would keep showing with no reference left to end it.
        finishSequence(activity);
        sequence = new MaterialTapTargetSequence();
        for (Guide guide : guides) {
            sequence.addPrompt(create(guide, activity));
        }
        sequence.setSequenceCompleteListener(listener);
        sequence.show();
        // The event is posted after show() so that subscribers display the skip button once the
        // sequence is on screen.
        EventBus.getDefault().post(new HelpScreensSkipButtonEvent(true));
    }

    public void finishSequence(Activity activity) {
        // The event is posted even when no sequence has been started.
        EventBus.getDefault().post(new HelpScreensSkipButtonEvent(false));
        if (sequence != null)
            sequence.finish();
    }
}
