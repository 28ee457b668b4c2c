/*
 * Binds a list of Material records to list rows, choosing each row's icon, action label, download
 * controls, timer, date and description from the record's material type. onBindViewHolder first
 * sets per-type views in a switch, then applies one shared rule for the download icon, picks the
 * action click handler and fills the date or description text. Download progress reaches the
 * adapter through onDownloadProgressChild, is stored on the Material and is drawn on the next
 * bind. The expanded or collapsed state of a description is also kept on the Material, so it
 * survives row recycling. Surveys and polls go to MaterialsActivity when the context is one.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.ListItemDownloadClickCallback;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.OnDownloadMaterialCallback;
import com.valrorio.winjigostudentmoe.domain.models.materials.Material;
import com.valrorio.winjigostudentmoe.presention.ui.activities.MaterialsActivity;
import com.valrorio.winjigostudentmoe.utils.OfflineUtils;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.util.List;
import java.util.Locale;

public class MaterialsAdapter extends BaseDownloadAdapter<MaterialsAdapter.ViewHolder> {

    private static final String TAG = MaterialsAdapter.class.getSimpleName();

    /**
     * The caller's list is stored as is, so changes made to it by the caller show up at the next
     * bind and in getItemCount.
     */
    private final List<Material> mValues;
    /**
     * Descriptions longer than this are cut to their first 75 characters, followed by a show-more
     * label, until the row is expanded.
     */
    private final static int MAX_CHARS = 75;

    protected OnDownloadMaterialCallback onDownloadMaterialCallback;

    private Context context;
    private String sessionId;

    private ListItemDownloadClickCallback listener;
    /**
     * Decides whether discussion rows show their Open action.
     */
    private boolean canOpenDiscussion;
    private boolean canOpenInActiveDiscussion;

    public MaterialsAdapter(Context context, String sessionId, List<Material> mValues,
                            OnDownloadMaterialCallback onDownloadMaterialCallback,
                            ListItemDownloadClickCallback listener, boolean canOpenInActiveDiscussion,
                            boolean canOpenDiscussion) {
        // The base download adapter receives the same listener that is also kept in the field
        // below.
        super(listener);
        this.canOpenInActiveDiscussion = canOpenInActiveDiscussion;
        this.canOpenDiscussion = canOpenDiscussion;
        this.context = context;
        this.sessionId = sessionId;
        this.mValues = mValues;
        this.onDownloadMaterialCallback = onDownloadMaterialCallback;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_material, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The click listeners read holder.mItem when they fire, so they act on whichever item the
        // holder is bound to at that moment.
        holder.mItem = mValues.get(position);
        holder.tvTitle.setText(holder.mItem.realmGet$title());

        // Rows are recycled, so duration and description start hidden on every bind. handleTimerUi
        // and the description code below show them again only when they apply.
        holder.duration.setVisibility(View.GONE);
        holder.tvDesc.setVisibility(View.GONE);

        // A switch on a String throws NullPointerException if the material type is null.
        switch (holder.mItem.realmGet$materialType()) {
            case "activity":
                holder.ivImage.setImageResource(R.drawable.label_type_take_once);
                // As in the "inclassactivity" branch, a null assessment type is treated as not
                // TakeOnce.
                if ("TakeOnce".equals(holder.mItem.realmGet$assessmentType())) {
                    handleTimerUi(holder);
                }
                holder.open.setText(context.getText(R.string.label_open));
                holder.open.setVisibility(View.VISIBLE);
                holder.downloadProgressBarRelativeLayout.setVisibility(View.GONE);

                if (OfflineUtils.isAssessmentDownloaded(sessionId, holder.mItem.realmGet$materialId())) {
                    holder.download.setVisibility(View.GONE);
                }
                holder.download.setVisibility(View.VISIBLE);
                // The download icon hands the whole item to onDownloadMaterialCallback.
                holder.download.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDownloadMaterialCallback.onDownloadMaterialCallback(holder.mItem);
                    }
                });
                break;
            case "discussion":
                holder.ivImage.setImageResource(R.drawable.ic_discussion);
                holder.open.setText(context.getText(R.string.label_open));
                // The label is always set, but it is shown only when canOpenDiscussion is true.
                holder.open.setVisibility(canOpenDiscussion ? View.VISIBLE : View.GONE);
                holder.download.setVisibility(View.GONE);
                // Discussions open through onListItemClickListener. The shared click wiring after
                // the switch skips discussions, so this handler stays in place.
                holder.open.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onListItemClickListener(holder.mItem);
                    }
                });

                holder.downloadProgressBarRelativeLayout.setVisibility(View.GONE);
                break;
            // ien, edushare and lor rows are set up the same way by redirectionIfMoe. Only the
            // icon differs.
            case "ien":
                holder.ivImage.setImageResource(R.drawable.ic_ein);

                redirectionIfMoe(holder);
                break;
            case "edushare":
                holder.ivImage.setImageResource(R.drawable.ic_edushare);

                redirectionIfMoe(holder);
                break;
            case "lor":
                holder.ivImage.setImageResource(R.drawable.ic_lor);

                redirectionIfMoe(holder);
                break;
            case "scorm":
                holder.ivImage.setImageResource(R.drawable.ic_scorm);
                holder.open.setText(context.getText(R.string.label_open));
                holder.open.setVisibility(View.VISIBLE);
                holder.download.setVisibility(View.GONE);
                holder.downloadProgressBarRelativeLayout.setVisibility(View.GONE);
                break;
            case "youtube":
                holder.ivImage.setImageResource(R.drawable.ic_youtube);
                holder.open.setText(context.getText(R.string.label_open));
                holder.open.setVisibility(View.VISIBLE);
                holder.download.setVisibility(View.GONE);
                holder.downloadProgressBarRelativeLayout.setVisibility(View.GONE);
                break;
            case "video":
                holder.ivImage.setImageResource(R.drawable.ic_video);

                // With a non-empty download URL, the label says Open if the file already exists at
                // the local material path and Download otherwise. Without a URL it always says
                // Open.
                if (holder.mItem.realmGet$downloadUrl() != null && !holder.mItem.realmGet$downloadUrl().isEmpty()) {
                    if (Utils.isFilePathExist(Utils.getMaterialFilePath(sessionId, holder.mItem.realmGet$materialId()))) {
                        holder.open.setText(context.getText(R.string.label_open));
                    } else {
                        holder.open.setText(context.getText(R.string.label_download));
                    }
                } else {
                    holder.open.setText(context.getText(R.string.label_open));
                }

                holder.open.setVisibility(View.VISIBLE);
                holder.download.setVisibility(View.GONE);
                // A progress value strictly between 0 and 100 means a download is running. For
                // example, 42 shows "42 %" and the bar, and hides the open label, which is the
                // view returned by getViewDownload. A value of 0 or 100 takes the else branch.
                if (holder.mItem.downloadProgress > 0 && holder.mItem.downloadProgress < 100) {
                    Log.i(TAG, "Pos: " + position + " Show progress view");
                    holder.tvProgress.setText(holder.mItem.downloadProgress + " %");
                    holder.tvProgress.setVisibility(View.VISIBLE);
                    holder.downloadProgressBarRelativeLayout.setVisibility(View.VISIBLE);
                    // The animated setProgress(int, boolean) overload exists only from API 24 (N)
                    // on.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        holder.progressBar.setProgress(holder.mItem.downloadProgress, true);
                    } else
                        holder.progressBar.setProgress(holder.mItem.downloadProgress);
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.getViewDownload().setVisibility(View.GONE);
                } else {
                    // Every progress view is reset here, because a recycled row may still show the
                    // progress of another item.
                    holder.tvProgress.setText(null);
                    holder.tvProgress.setVisibility(View.GONE);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.downloadProgressBarRelativeLayout.setVisibility(View.GONE);
                    holder.getViewDownload().setVisibility(View.VISIBLE);
                }
                break;
            case "file":
                holder.ivImage.setImageResource(R.drawable.ic_file);
                holder.open.setVisibility(View.VISIBLE);
                holder.download.setVisibility(View.GONE);

                // Unlike video, file rows do not check the download URL. The label depends only on
                // whether the local file exists.
                if (Utils.isFilePathExist(Utils.getMaterialFilePath(sessionId, holder.mItem.realmGet$materialId()))) {
                    holder.open.setText(context.getText(R.string.label_open));
                } else {
                    holder.open.setText(context.getText(R.string.label_download));
                }

                if (holder.mItem.downloadProgress > 0 && holder.mItem.downloadProgress < 100) {
                    Log.i(TAG, "MATERIAL_TYPE_FILE Pos: " + position + " Show progress view");
                    holder.tvProgress.setText(holder.mItem.downloadProgress + " %");
                    holder.tvProgress.setVisibility(View.VISIBLE);
                    holder.downloadProgressBarRelativeLayout.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        holder.progressBar.setProgress(holder.mItem.downloadProgress, true);
                    } else
                        holder.progressBar.setProgress(holder.mItem.downloadProgress);
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.getViewDownload().setVisibility(View.GONE);
                } else {
                    holder.downloadProgressBarRelativeLayout.setVisibility(View.GONE);
                    holder.tvProgress.setText(null);
                    holder.tvProgress.setVisibility(View.GONE);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.getViewDownload().setVisibility(View.VISIBLE);
                }
                break;
            case "html5":
                holder.ivImage.setImageResource(R.drawable.ic_html);
                holder.open.setText(context.getText(R.string.label_open));
                holder.open.setVisibility(View.VISIBLE);
                holder.download.setVisibility(View.GONE);
                holder.downloadProgressBarRelativeLayout.setVisibility(View.GONE);
                break;
            case "link":
                holder.ivImage.setImageResource(R.drawable.ic_link);
                holder.open.setText(context.getText(R.string.label_open));
                holder.open.setVisibility(View.VISIBLE);
                holder.download.setVisibility(View.GONE);
                holder.downloadProgressBarRelativeLayout.setVisibility(View.GONE);
                break;
            case "ltitool":
                holder.ivImage.setImageResource(R.drawable.ic_lti);
                holder.open.setText(context.getText(R.string.label_open));
                holder.open.setVisibility(View.VISIBLE);
                holder.download.setVisibility(View.GONE);
                holder.downloadProgressBarRelativeLayout.setVisibility(View.GONE);
                break;
            case "poll":
                holder.ivImage.setImageResource(R.drawable.ic_polls);
                holder.open.setVisibility(View.VISIBLE);
                // Passing the resource id directly gives the same text as context.getText.
                holder.open.setText(R.string.label_open);

                holder.download.setVisibility(View.GONE);
                holder.downloadProgressBarRelativeLayout.setVisibility(View.GONE);
                break;
            case "quiz":
                holder.ivImage.setImageResource(R.drawable.ic_quiz);
                holder.open.setText(context.getText(R.string.label_open));
                holder.open.setVisibility(View.VISIBLE);
                holder.download.setVisibility(View.GONE);
                holder.downloadProgressBarRelativeLayout.setVisibility(View.GONE);
                // Quizzes show the timer whatever their assessment type is. handleTimerUi still
                // shows it only when the item has a timer.
                handleTimerUi(holder);
                break;
            case "inclassactivity":
                // The null check comes first because equals is called on the assessment type
                // itself.
                if (holder.mItem.realmGet$assessmentType() != null) {
                    if (holder.mItem.realmGet$assessmentType().equals("TakeOnce")) {
                        handleTimerUi(holder);
                    }
                }
                holder.ivImage.setImageResource(R.drawable.ic_in_class);
                holder.open.setText(context.getText(R.string.label_open));
                holder.open.setVisibility(View.VISIBLE);
                holder.download.setVisibility(View.GONE);
                holder.downloadProgressBarRelativeLayout.setVisibility(View.GONE);
                break;
            case "survey":
                holder.ivImage.setImageResource(R.drawable.ic_survey);
                holder.open.setVisibility(View.VISIBLE);
                holder.open.setText(R.string.label_open);

                holder.download.setVisibility(View.GONE);
                holder.downloadProgressBarRelativeLayout.setVisibility(View.GONE);
                break;
            case "nafham":
                holder.ivImage.setImageResource(R.drawable.ic_nafham);
                holder.open.setText(context.getText(R.string.label_open));
                holder.open.setVisibility(View.VISIBLE);
                holder.download.setVisibility(View.GONE);
                holder.downloadProgressBarRelativeLayout.setVisibility(View.GONE);
                break;
            // Unknown types get a generic icon and no action. Clicking the row then shows the
            // unsupported-material toast.
            default:
                holder.ivImage.setImageResource(R.drawable.ic_other);
                holder.open.setVisibility(View.GONE);
                holder.download.setVisibility(View.GONE);
                holder.downloadProgressBarRelativeLayout.setVisibility(View.GONE);
                break;

        }

        // This one rule replaces every download-icon visibility set in the switch. The icon shows
        // only when the item has no timer, offline mode is enabled for the current user, and the
        // type is neither discussion nor ltitool. For example, a file without a timer and with
        // offline mode on shows it, while a quiz with a timer hides it.
        holder.download.setVisibility(!holder.mItem.haveTimer() &&
                !holder.mItem.realmGet$materialType().equals("discussion") &&
                Member.getUserInfo().isOfflineModeEnabled && !holder.mItem.realmGet$materialType().equals("ltitool") ?
                View.VISIBLE : View.GONE);

        // Surveys and polls get their own handlers. Discussion, edushare, ien and lor keep the
        // handler set in the switch. Every other type sends the item and its current adapter
        // position to onItemDownloadClickListener.
        if (holder.mItem.realmGet$materialType().equals("survey")) {
            holder.open.setOnClickListener(v -> openSurvey(holder.mItem));
        } else if (holder.mItem.realmGet$materialType().equals("poll")) {
            holder.open.setOnClickListener(v -> openPoll(holder.mItem));
        } else if (!holder.mItem.realmGet$materialType().equals("discussion") &&
                !holder.mItem.realmGet$materialType().equals("edushare") &&
                !holder.mItem.realmGet$materialType().equals("ien") &&
                !holder.mItem.realmGet$materialType().equals("lor")) {
            holder.open.setOnClickListener(v -> {
                // The listener may be null, and then clicking Open does nothing.
                if (listener != null)
                    listener.onItemDownloadClickListener(mValues.get(position), holder.getAdapterPosition());
            });
        }

        // Activity and ltitool rows show a due date and a short subtitle instead of the expandable
        // description, and they get no row click handler here.
        if (holder.mItem.realmGet$materialType().equals("activity") || holder.mItem.realmGet$materialType().equals("ltitool")) {
            String dueDate = "";
            // An empty or missing due date shows the empty-due-date label instead of a formatted
            // date.
            if (holder.mItem.realmGet$dueDate() != null && !holder.mItem.realmGet$dueDate().isEmpty()) {
                dueDate += Utils.formatDateTime(holder.mItem.realmGet$dueDate());
            } else {
                dueDate += context.getString(R.string.label_empty_due_date);
            }
            holder.tvDate.setText(dueDate);
            holder.tvDate.setVisibility(View.VISIBLE);

            // The LTI title takes precedence. Otherwise a "File" submission type shows the handout
            // label. If neither applies, the description stays hidden from the reset at the top.
            if (holder.mItem.realmGet$ltiTitle() != null && !holder.mItem.realmGet$ltiTitle().isEmpty()) {
                holder.tvDesc.setText(holder.mItem.realmGet$ltiTitle());
                holder.tvDesc.setVisibility(View.VISIBLE);
            } else if (holder.mItem.realmGet$submissionType() != null && holder.mItem.realmGet$submissionType().equals("File")) {
                holder.tvDesc.setText(R.string.label_type_handout);
                holder.tvDesc.setVisibility(View.VISIBLE);
            }
        } else {
            if (holder.mItem.realmGet$materialType().equals("discussion")) {
                // For discussions, tvDate is shown again after recycling. The text is empty for
                // inactive discussions.
                holder.tvDate.setText(holder.mItem.realmGet$isActive() ? String.format(context.getText(R.string.label_open_activities).toString(), "") : "");
                holder.tvDate.setVisibility(View.VISIBLE);
            } else {
                holder.tvDate.setVisibility(View.GONE);
            }

            // An empty or missing description leaves tvDesc hidden. Any non-empty one makes it
            // visible.
            if (holder.mItem.realmGet$description() != null && !holder.mItem.realmGet$description().isEmpty()) {
                holder.tvDesc.setVisibility(View.VISIBLE);
                if (holder.mItem.realmGet$description().length() > MAX_CHARS) {
                    // expandable and expand live on the Material, so a recycled row redraws the
                    // state the user last chose.
                    holder.mItem.expandable = true;
                    if (holder.mItem.expand) {
                        // Expanded text is the full description plus the show-less label, parsed
                        // as HTML.
                        String it = holder.mItem.realmGet$description() + context.getString(R.string.label_show_less);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            holder.tvDesc.setText(Html.fromHtml(it, 0));
                        } else
                            holder.tvDesc.setText(Html.fromHtml(it));
                    } else {
                        // Collapsed text keeps characters 0 to 74. For example, a 120-character
                        // description shows its first 75 characters followed by the show-more
                        // label.
                        String it = holder.mItem.realmGet$description().substring(0, MAX_CHARS) + context.getString(R.string.label_show_more);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            holder.tvDesc.setText(Html.fromHtml(it, 0));
                        } else
                            holder.tvDesc.setText(Html.fromHtml(it));
                    }
                } else {
                    holder.mItem.expandable = false;
                    // Short descriptions are set as plain text without HTML parsing.
                    holder.tvDesc.setText(holder.mItem.realmGet$description());
                }
            } else {
                holder.mItem.expandable = false;
            }

            // A row click toggles the description in place by rewriting tvDesc directly, then may
            // show a toast depending on the material type.
            holder.mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.mItem.expandable) {
                        // The toggle goes from collapsed to expanded, or back, and rebuilds the
                        // text the same way onBindViewHolder does.
                        if (!holder.mItem.expand) {
                            holder.mItem.expand = true;
                            String it = holder.mItem.realmGet$description() + context.getString(R.string.label_show_less);

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                holder.tvDesc.setText(Html.fromHtml(it, 0));
                            } else
                                holder.tvDesc.setText(Html.fromHtml(it));
                        } else {
                            holder.mItem.expand = false;
                            String it = holder.mItem.realmGet$description().substring(0, MAX_CHARS) + context.getString(R.string.label_show_more);

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                holder.tvDesc.setText(Html.fromHtml(it, 0));
                            } else
                                holder.tvDesc.setText(Html.fromHtml(it));
                        }
                    }

                    // Only the redirect-only and unknown material types show a message on row click
                    switch (holder.mItem.realmGet$materialType()) {
                        case "activity":
                            break;
                        case "discussion":
                            break;
                        // There is no break here, so ien falls through to the same toast as
                        // edushare and lor.
                        case "ien":

                        case "edushare":
                        case "lor":
                            showUnsupportedMaterialMessage();
                            break;
                        case "scorm":
                            break;
                        case "youtube":
                            break;
                        case "video":
                            break;
                        case "file":
                            break;
                        case "html5":
                            break;
                        case "link":
                            break;
                        case "ltitool":
                            break;
                        case "poll":
                            break;
                        case "quiz":
                            break;
                        case "inclassactivity":
                            break;
                        case "survey":
                            break;
                        case "nafham":
                            break;
                        // Types missing from the list above, including any new type string, show
                        // the unsupported-material toast.
                        default:
                            showUnsupportedMaterialMessage();
                            break;
                    }
                }
            });
        }
    }

    /**
     * A survey the user has already seen opens its URL through an ACTION_VIEW intent. An unseen
     * one is first passed to MaterialsActivity.setMaterialSeen. If the context is not a
     * MaterialsActivity, that second path does nothing.
     */
    private void openSurvey(Material material) {
        if (material.realmGet$isMaterialSeenByCurrentUser()) {
            context.startActivity(new Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse(material.realmGet$url())).setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        } else {
            if(context instanceof MaterialsActivity) {
                ((MaterialsActivity)context).setMaterialSeen(material);
            }
        }
    }

    private void openPoll(Material material) {
        // Polls open only when the context is a MaterialsActivity. With any other context the
        // click has no effect.
        if(context instanceof MaterialsActivity) {
            ((MaterialsActivity)context).openPoll(material);
        }
    }

    private void showUnsupportedMaterialMessage() {
        Toast.makeText(context, context.getString(R.string.unsupported_material_message),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list, so it changes whenever the caller changes that list.
        return mValues.size();
    }

    @Override
    void onDownloadProgressChild(int position, int totalProgress) {
        Log.i(TAG, "Pos: " + position + " Progress: " + totalProgress);
        mValues.get(position).downloadProgress = totalProgress;
    }

    /**
     * ButterKnife fills the annotated fields when the constructor runs. Without a duration view in
     * the layout, binding fails.
     */
    class ViewHolder extends DownloadViewHolder {
        @BindView(R.id.textViewTitle)
        TextView tvTitle;
        @BindView(R.id.textViewDesc)
        TextView tvDesc;
        @BindView(R.id.imageView1)
        ImageView ivImage;
        @BindView(R.id.textViewDownload)
        TextView open;
        @BindView(R.id.textViewDate)
        TextView tvDate;
        @BindView(R.id.duration)
        TextView duration;
        @BindView(R.id.ic_download)
        ImageView download;

        /**
         * The whole row view, used for the expand and collapse click.
         */
        final View mView;
        /**
         * Replaced on every bind, so it always points to the item the row currently shows.
         */
        Material mItem;

        ViewHolder(View view) {
            super(view);
            mView = view;
            // Binding runs after super(view), so the parent's views are set up before this class's
            // own fields are filled.
            ButterKnife.bind(this, view);
        }

        @Override
        View getViewDownload() {
            return open;
        }
    }

    /**
     * Hides both actions, yet still points the open label at the unsupported-material toast.
     * Together with the row-click switch, these types only ever produce that message.
     */
    private void redirectionIfMoe(ViewHolder holder) {
        holder.open.setText(context.getText(R.string.label_open));
        holder.open.setVisibility(View.GONE);
        holder.download.setVisibility(View.GONE);
        holder.open.setOnClickListener(view -> showUnsupportedMaterialMessage());
        holder.downloadProgressBarRelativeLayout.setVisibility(View.GONE);
    }

    /**
     * Shows the duration only when the item has a timer, formatting the assessment time with the
     * device's default locale. It never hides the view, because onBindViewHolder hides it at the
     * start of every bind.
     */
    private void handleTimerUi(ViewHolder holder) {
        if (holder.mItem.haveTimer()) {
            holder.duration.setText(String.format(Locale.getDefault(), context.getString(R.string.timer_duration_mins), holder.mItem.realmGet$assessmentTime()));
            holder.duration.setVisibility(View.VISIBLE);
        }
    }
}
