/*
 * Shows the wall posts of one context in a swipe-to-refresh list, with WallPresenter doing the
 * loading, reflection changes and deletion while this fragment renders its callbacks. Paging runs
 * through the shared currentCount field. The scroll listener raises it by PAGE_SIZE and reloads, a
 * refresh resets it, and onPostsLoaded pins it to MAX_PAGE_SIZE once the server reports no more
 * posts. The adapter is built on the first non-empty response and is updated in place after that.
 * Adding, editing and viewing a post each start an activity with request code 101, and
 * onActivityResult either patches the returned post into the adapter or reloads.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.models.discussion.Reflection;
import com.valrorio.winjigostudentmoe.domain.models.discussion.RoundPermissions;
import com.valrorio.winjigostudentmoe.domain.models.wall.WallComment;
import com.valrorio.winjigostudentmoe.domain.models.wall.WallPost;
import com.valrorio.winjigostudentmoe.domain.models.wall.WallPostsResponse;
import com.valrorio.winjigostudentmoe.presention.presenter.wall.WallPresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.wall.WallPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.activities.PostEditingActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.ViewPostActivity;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.WallAdapter;
import com.valrorio.winjigostudentmoe.presention.ui.custom.OnlyVerticalSwipeRefreshLayout;
import com.valrorio.winjigostudentmoe.presention.ui.views.WallDetailsView;
import com.valrorio.winjigostudentmoe.presention.ui.views.WallView;
import com.valrorio.winjigostudentmoe.utils.AppConstants;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Lists the wall posts for one context, paging by asking again from the start for a growing total
 * count. roundPermissions is read from the arguments in onCreateView, so the fragment must be
 * created through newInstance.
 */
public class WallFragment extends BaseDownloadFragment
        implements WallView, WallDetailsView.ActionListener {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    OnlyVerticalSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.textViewEmpty)
    TextView textViewEmpty;
    /**
     * Stays null until a response brings at least one post, so every callback that touches it
     * checks for null first.
     */
    private WallAdapter wallAdapter;
    /**
     * Created in onCreateView and registered as the base download presenter; every load,
     * reflection change and deletion goes through it.
     */
    private WallPresenter wallPresenter;
    @BindView(R.id.empty_view_layout)
    RelativeLayout containerEmpty;
    @BindView(R.id.linAddNewPost)
    LinearLayout linAddNewPost;
    @BindView(R.id.image_dialog_icon)
    CircleImageView imageDialogIcon;

    /**
     * Decides whether the add-post row is shown, and is handed to the adapter and to
     * ViewPostActivity.
     */
    private RoundPermissions roundPermissions;

    @Override
    protected View getSnackBarAnchorView() {
        return swipeRefreshLayout;
    }

    /**
     * Total number of posts to request, not a page index: with a page size of N, successive scroll
     * loads request N, 2N, 3N and so on.
     */
    private int currentCount = AppConstants.PAGE_SIZE;

    /**
     * Sentinel meaning all posts are loaded; once currentCount equals it, scrolling no longer
     * triggers loads.
     */
    private final int MAX_PAGE_SIZE = 1000000;

    private RecyclerView.OnScrollListener recyclerViewOnScrollListener =
            new RecyclerView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                }

                @Override
                public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    final LinearLayoutManager layoutManager =
                            (LinearLayoutManager) recyclerView.getLayoutManager();
                    final int lastCompletelyVisibleItemPosition =
                            layoutManager.findLastCompletelyVisibleItemPosition();
                    // Loads more only if the list is not exhausted, the last fully visible row is
                    // the adapter's last item, and no load is in flight (showProgress sets the
                    // refreshing flag). Example: with 20 requested and 20 items shown, position 19
                    // passes 19 < 20 and 19 >= 19, so the count grows.
                    if (currentCount != MAX_PAGE_SIZE
                            && lastCompletelyVisibleItemPosition < currentCount
                            && lastCompletelyVisibleItemPosition >= wallAdapter.getItemCount() - 1
                            && !swipeRefreshLayout.isRefreshing()) {
                        // The next request asks for the whole list again with a larger count
                        // instead of fetching only the next page.
                        currentCount = currentCount + AppConstants.PAGE_SIZE;
                        loadData();
                    }
                }
            };

    private String contextId="";
    private int contextTypeId=-1;
    /**
     * Sets the fields directly and also stores them in the arguments, so onCreateView can restore
     * them when the fragment is re-created from its arguments.
     */
    public static WallFragment newInstance(RoundPermissions roundPermissions,String contextID,int contextTypeID) {
        WallFragment fragment = new WallFragment();
        fragment.roundPermissions=roundPermissions;
        fragment.contextId=contextID;
        fragment.contextTypeId=contextTypeID;
        Bundle args = new Bundle();
        args.putParcelable("PERMISSIONS", roundPermissions);
        args.putString("CONTEXT_ID", contextID);
        args.putInt("CONTEXT_TYPE_ID", contextTypeID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When arguments exist they overwrite the fields; otherwise the values from newInstance,
        // or the defaults "" and -1, remain.
        Bundle args = getArguments();
        if (args != null) {
            roundPermissions = args.getParcelable("PERMISSIONS");
            contextId = args.getString("CONTEXT_ID");
            contextTypeId = args.getInt("CONTEXT_TYPE_ID", -1);
        }
        View view = inflater.inflate(R.layout.fragment_wall, container, false);
        ButterKnife.bind(this, view);
        textViewEmpty.setText(getString(R.string.nothingavailable));
        // The presenter has to exist before it is registered with the base class and before
        // loadData runs at the end of this method.
        wallPresenter = new WallPresenterImpl(this);
        setBaseDownloadPresenter(wallPresenter);
        recyclerView.addOnScrollListener(recyclerViewOnScrollListener);

        swipeRefreshLayout.setColorSchemeResources(
                R.color.refreshColor1,
                R.color.refreshColor2,
                R.color.refreshColor3,
                R.color.refreshColor4);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //load from beginning on refresh
                currentCount = AppConstants.PAGE_SIZE;
                loadData();
            }
        });

        // Only users allowed to add posts see the add row, which shows their own small profile
        // picture.
        if (roundPermissions.AddPost){
            linAddNewPost.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(Member.getUserInfo().basicProfileInfo.profilePictureUrlSmall)
                    .into(imageDialogIcon);
        }else {
            linAddNewPost.setVisibility(View.GONE);
        }
        // The first load requests one page, because currentCount still holds PAGE_SIZE here.
        loadData();

        return view;
    }


    private void loadData() {
        // Every load path (first display, refresh, scroll and activity result) comes through here
        // with whatever currentCount holds at that moment.
        wallPresenter.getWallPosts(getContext(),contextId,contextTypeId, currentCount, true);
    }

    @Override
    public void showProgress() {
        // The refreshing state also acts as the in-flight flag that the scroll listener checks.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void onDestroy() {
        // The adapter may never have been created if no posts were ever loaded.
        if (wallAdapter != null) {
            wallAdapter.releaseMediaPlayer();
        }
        wallPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void hideProgress() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void unAuthorized() {
        showLoginDialog(getActivity());
    }

    @Override
    void showProgress(int progress) {

    }

    @Override
    public void onPostsLoaded(WallPostsResponse response) {
        // A null or empty list shows the empty view and leaves currentCount unchanged.
        if (response.wallPosts!=null && !response.wallPosts.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            containerEmpty.setVisibility(View.GONE);
            if (!response.hasMore) {
                // Marks the list as complete so that the scroll listener stops requesting more.
                currentCount = MAX_PAGE_SIZE;
            }
            // The first non-empty response creates the adapter.
            if (wallAdapter == null) {
                wallAdapter=new WallAdapter(response.wallPosts,getContext(),roundPermissions,this,this,this);
                setBaseDownloadAdapter(wallAdapter);
                recyclerView.setAdapter(wallAdapter);
            } else {
                wallAdapter.notifyWithPosts(response.wallPosts);
            }
        } else {
            containerEmpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPostDeleted(WallPost wallPost) {
        // Called after a deletePost request made from onActionClick.
        if (wallAdapter != null)
            wallAdapter.notifyWithPostDeletion(wallPost);
    }

    @Override
    public void onReflectionChanged() {
        if (wallAdapter != null)
            wallAdapter.notifyDataSetChanged();
    }

    @Override
    public void setReflection(Reflection reflection, WallPost wallpost) {
        // Reached from the adapter, which receives this fragment as its listener; the result
        // returns through onReflectionChanged, which redraws the whole list.
        wallPresenter.setReflection(getContext(), reflection, wallpost);
    }

    @Override
    public void showConnectionError(View.OnClickListener retryListener) {
        showConnectionSnackBar(retryListener);
    }

    @Override
    public void showError(String message, View.OnClickListener retryListener) {
        showRetrySnackBar(message, retryListener);
    }

    @OnClick(R.id.linAddNewPost)
    public void onViewClicked() {
        // No "post" extra is added, which separates creating a post from editing one; the result
        // arrives in onActivityResult under 101.
        Intent i = new Intent(getContext(), PostEditingActivity.class);
        i.putExtra("COURSE_ID_KEY",  contextId);
        startActivityForResult(i, 101);
    }

    @Override
    public void onActionClick(int actionId, WallComment wallComment) {
        // Edit and delete are handled explicitly, and every other action id opens the post viewer;
        // each branch casts the item to WallPost.
        switch (actionId) {
            case R.id.action_edit:
                Intent i = new Intent(getContext(), PostEditingActivity.class);
                i.putExtra("COURSE_ID_KEY",  contextId);
                i.putExtra("post",((WallPost) wallComment));
                startActivityForResult(i, 101);
                break;
            case R.id.action_delete:
                wallPresenter.deletePost(getContext(), ((WallPost) wallComment));
                break;
            default:
                Intent intent=new Intent(getContext(), ViewPostActivity.class);
                intent.putExtra("post",((WallPost) wallComment));
                intent.putExtra("COURSE_ID_KEY",  contextId);
                intent.putExtra("PERMISSIONS",roundPermissions);
                startActivityForResult(intent,101);

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three launches share 101, so a returned post from any of them is patched into the
        // adapter, whose second argument says whether more posts remain. With no post, or no
        // adapter yet (for example the first post created on an empty wall), the list is reloaded
        // with the current count.
        if (requestCode==101 && resultCode==Activity.RESULT_OK) {
            WallPost post = data != null && data.hasExtra("post") ?((WallPost) data.getParcelableExtra("post")) : null;
            if (wallAdapter != null && post!=null) {
                wallAdapter.notifyWithPostEdition((WallPost) data.getParcelableExtra("post"), currentCount != MAX_PAGE_SIZE);
            }else{
                loadData();
            }
        }
    }
}
