/*
 * Lists awarding actions for points. Each row gets a title and an icon chosen by the action's
 * contextId. When points is above zero, the title is a common prefix, the points number, an "award
 * points" word and the context string, and the number is coloured orange. Otherwise the title is
 * only the context string. Both lookups run on every bind; nothing is cached per row.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.models.points.AwardingActionsPoints;
import com.valrorio.winjigostudentmoe.utils.ResourcesUtils;

import java.util.List;

public class PointsAdapter extends RecyclerView.Adapter<PointsAdapter.ViewHolder> {
    private Context context;
    private List<AwardingActionsPoints> actions;
    /**
     * Used only as the log tag for the case 14 message.
     */
    private String TAG = PointsAdapter.class.getSimpleName();

    public PointsAdapter(Context context, List<AwardingActionsPoints> actions) {
        this.context = context;
        this.actions = actions;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_points, parent, false);

        return new ViewHolder(itemView);
    }

    /**
     * Several contexts share icons: 9 and 10 share one, and so do 5 and 11. contextId 4 and any
     * unlisted value fall to the default discussion icon.
     */
    private int getRealIcon(AwardingActionsPoints action) {
        int icon;

        switch (action.contextId) {
            case 2:
                icon = R.drawable.ic_post_points;
                break;

            case 3:
                icon = R.drawable.ic_comment_points;
                break;

            case 5:
                icon = R.drawable.ic_view_material;
                break;

            case 6:
                icon = R.drawable.ic_homework_points;
                break;

            case 7:
                icon = R.drawable.ic_badges;
                break;

            case 8:
                icon = R.drawable.ic_assignment_sameday;
                break;

            case 9:
                icon = R.drawable.ic_reflection_like;
                break;

            case 10:
                icon = R.drawable.ic_reflection_like;
                break;

            case 11:
                icon = R.drawable.ic_view_material;
                break;

            case 12:
                icon = R.drawable.ic_access_system;
                break;

            case 13:
                icon = R.drawable.ic_parent_access_system;
                break;

            case 14:
                icon = R.drawable.ic_ambassador;
                break;

            default:
                icon = R.drawable.ic_discussion_points;
                break;
        }
        return icon;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.action = actions.get(position);
        if (holder.action.points > 0) {
            // The points value is turned into a string so that preapareTitle can find it inside
            // the title and colour it. With 15 points, "15" is the text that gets highlighted.
            preapareTitle(holder.title, getPrepareTitle(holder.action), "" + holder.action.points);
        } else {
            holder.title.setText(getPrepareTitle(holder.action));
        }

        // No theme is passed, so the drawable is resolved from the resources alone.
        Drawable drawable = ResourcesCompat.getDrawable(context.getResources()
                , getRealIcon(holder.action),
                null);

        holder.icon.setImageDrawable(drawable);
    }

    /**
     * The title resource starts as action_7 and every branch sets it again. Most contexts use
     * their own string only when points is above zero and fall back to action_7 otherwise. Context
     * 7 always uses action_7, and context 14 always uses the referral string, logging it when
     * points are positive. For example, contextId 3 with 5 points gives prefix, "5", award word
     * and action_3, while contextId 3 with 0 points gives action_7 alone.
     */
    private String getPrepareTitle(AwardingActionsPoints action) {
        String title;
        int titleId = R.string.points_interaction_awarding_action_7;

        switch (action.contextId) {
            case 2:
                titleId = action.points > 0 ? R.string.points_interaction_awarding_action_2 : R.string.points_interaction_awarding_action_7;

                break;

            case 3:
                titleId = action.points > 0 ? R.string.points_interaction_awarding_action_3 :
                        R.string.points_interaction_awarding_action_7;

                break;

            case 4:
                titleId = action.points > 0 ? R.string.points_interaction_awarding_action_4 :
                        R.string.points_interaction_awarding_action_7;

                break;

            case 5:
                titleId = action.points > 0 ? R.string.points_interaction_awarding_action_5 : R.string.points_interaction_awarding_action_7;

                break;

            case 6:
                titleId = action.points > 0 ? R.string.points_interaction_awarding_action_6 : R.string.points_interaction_awarding_action_7;

                break;

            case 7:
                titleId = R.string.points_interaction_awarding_action_7;

                break;

            case 8:
                titleId = action.points > 0 ? R.string.points_interaction_awarding_action_8 : R.string.points_interaction_awarding_action_7;

                break;

            case 9:
                titleId = action.points > 0 ? R.string.points_interaction_awarding_action_9 : R.string.points_interaction_awarding_action_7;

                break;

            case 10:
                titleId = action.points > 0 ? R.string.points_interaction_awarding_action_10 : R.string.points_interaction_awarding_action_7;

                break;

            case 11:
                titleId = action.points > 0 ? R.string.points_interaction_awarding_action_11 : R.string.points_interaction_awarding_action_7;

                break;

            case 12:
                titleId = action.points > 0 ? R.string.points_interaction_awarding_action_12 : R.string.points_interaction_awarding_action_7;

                break;

            case 13:
                titleId = action.points > 0 ? R.string.points_interaction_awarding_action_13 : R.string.points_interaction_awarding_action_7;

                break;

            case 14:
                titleId = R.string.points_for_referring_the_system;
                if (action.points > 0) {
                    Log.i(TAG, "Case 14 text" + ResourcesUtils.getString(((Context) context), R.string.points_for_referring_the_system));
                }
                break;

            default:
                titleId = R.string.points_interaction_awarding_action_7;
                break;
        }

        // Positive points build "<common> <points> <award points> <context string>", joined by
        // single spaces. Zero or negative points return the context string unchanged.
        title = action.points > 0 ? getString(R.string.points_interaction_awarding_action_common)
                + " " + action.points + " " + getString(R.string.points_award_points) +
                " " + ResourcesUtils.getString(((Context) context), titleId) : ResourcesUtils.getString(((Context) context), titleId);

        return title;
    }

    private String getString(int id) {
        return this.context.getResources().getString(id);
    }

    /**
     * The text is set with BufferType.SPANNABLE so that getText returns a Spannable, which the
     * cast below needs. indexOf takes the first match of the points text. The title built for
     * positive points always contains that text, so a match is found.
     */
    private void preapareTitle(TextView textView, String full, String sub) {
        int color = ResourcesCompat.getColor(context.getResources(), R.color.orange, null);

        textView.setText(full, TextView.BufferType.SPANNABLE);
        Spannable s = (Spannable) textView.getText();
        int start = full.indexOf(sub);
        s.setSpan(new ForegroundColorSpan(color), start, start + sub.length(), 33);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return actions != null ? actions.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final View view;
        @BindView(R.id.textViewPointsTitle)
        TextView title;

        @BindView(R.id.imageViewPoints)
        ImageView icon;

        /**
         * Set on every bind to the action shown in this row.
         */
        AwardingActionsPoints action;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.view = view;
        }

        @Override
        public String toString() {
            // Adds the current title text to the default string, which helps when logging holders.
            return super.toString() + " '" + title.getText() + "'";
        }
    }
}
