/*
 * Shows a course's activity progress in three sections: submitted on time, missed and submitted
 * late. The lists and the course title come in the launch intent ("activitiesOnTime",
 * "activitiesMissed", "ACTIVITIES_LATE", "COURSE_TITLE_KEY"); a missing list shows as empty.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.CourseActivity;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.SectionProgressActivitiesAdapter;

import java.util.ArrayList;

public class ProgressActivitiesActivity extends BaseActivity {

    Toolbar toolbar;
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress_activities);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(intent.getStringExtra("COURSE_TITLE_KEY"));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new SectionProgressActivitiesAdapter(this,
                orEmpty(intent.<CourseActivity>getParcelableArrayListExtra("activitiesOnTime")),
                orEmpty(intent.<CourseActivity>getParcelableArrayListExtra("activitiesMissed")),
                orEmpty(intent.<CourseActivity>getParcelableArrayListExtra("ACTIVITIES_LATE"))));
    }

    private static ArrayList<CourseActivity> orEmpty(ArrayList<CourseActivity> list) {
        return list != null ? list : new ArrayList<>();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected View getSnackBarAnchorView() {
        return recyclerView;
    }
}
