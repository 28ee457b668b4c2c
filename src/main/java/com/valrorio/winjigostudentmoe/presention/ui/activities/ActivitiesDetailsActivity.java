/*
 * Shows a titled list of course activities that the launching screen passes in through the intent.
 * onCreate reads a type code, the course title and a parcelable activity list. loadViews then sets
 * up the toolbar and picks the heading and empty-list text from the type code. Finally, either the
 * empty message is revealed or the list adapter is attached. The toolbar's Up button returns to
 * the parent activity through NavUtils.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.CourseActivity;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.ActivitiesGeneralListAdapter;
import com.valrorio.winjigostudentmoe.utils.ResourcesUtils;

import java.util.ArrayList;

public class ActivitiesDetailsActivity extends BaseActivity {

    private TextView tvTitle;
    private RecyclerView recyclerView;
    /**
     * Type code from the "type" extra: 1 selects the upcoming texts, 2 the open texts.
     */
    private int activitiesType;
    private String courseTitle;
    private ArrayList<CourseActivity> activitiesList;
    private TextView tvEmptyActivities;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activities_details);

        Intent intent = getIntent();
        // Defaults to 0 when the extra is absent, and 0 matches no case in loadViews, so the
        // layout's own texts stay.
        activitiesType = intent.getIntExtra("type", 0);
        courseTitle = intent.getStringExtra("COURSE_TITLE_KEY");
        activitiesList = intent.getParcelableArrayListExtra("activities");
        // Looked up before loadViews, because loadViews writes the type-specific empty message
        // into this view.
        tvEmptyActivities =  findViewById(R.id.textViewEmptyActivities);
        loadViews();
        // For an empty list, only the message is made visible and no adapter is set, so the
        // recycler shows nothing.
        if (activitiesList.size() == 0){
            tvEmptyActivities.setVisibility(View.VISIBLE);
        } else
        setListAdapter();

    }

    private void loadViews() {
        Toolbar toolbar = findViewById(R.id.toolbarCourseActivities);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(this, R.style.ToolBarShadowStyle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(courseTitle);

        tvTitle = findViewById(R.id.textViewTitle);
        recyclerView = findViewById(R.id.listActivities);

        // For a type such as 3, neither case runs and the heading and empty message keep their
        // layout values.
        switch (activitiesType) {
            case 1:
                tvEmptyActivities.setText(ResourcesUtils.getString(this, R.string.msg_no_upcoming_assessment));
                tvTitle.setText(ResourcesUtils.getString(this, R.string.label_upcoming_activities));
                break;
            case 2:
                tvEmptyActivities.setText(ResourcesUtils.getString(this, R.string.msg_no_open_assessment));
                tvTitle.setText(ResourcesUtils.getString(this, R.string.label_open_activities));
                break;
        }
    }


    private void setListAdapter() {
        ActivitiesGeneralListAdapter adapter = new ActivitiesGeneralListAdapter(this,activitiesList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Goes up to the declared parent activity instead of simply finishing, so the back
                // stack is rebuilt toward the parent.
                NavUtils.navigateUpFromSameTask(this);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected View getSnackBarAnchorView() {
        return null;
    }
}
