/*
 * Builds the attendance screen and relays picked date ranges to its fragment. onFragmentAttached
 * stores the fragment, and onSelectRangeDate forwards start and end to it. A range that arrives
 * while no fragment is stored is dropped, not queued. The toolbar title is a fixed string
 * resource, and up finishes the screen.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.OnFragmentAttachedCallback;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.OnSelectRangeDateCallback;
import com.valrorio.winjigostudentmoe.presention.ui.fragments.AttendancePerDaysFragment;

import java.util.Date;

/**
 * Hosts AttendancePerDaysFragment. The fragment opens the date-range picker on this activity's
 * fragment manager, so the picked range arrives here and is passed on to the fragment.
 */
public class AttendancePerDayActivity extends BaseActivity implements OnFragmentAttachedCallback<AttendancePerDaysFragment>, OnSelectRangeDateCallback {

    @BindView(R.id.containerView)
    CoordinatorLayout containerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Set only by onFragmentAttached. It stays null from creation until the fragment reports
     * itself.
     */
    private AttendancePerDaysFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_per_day);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(this, R.style.ToolBarShadowStyle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(R.string.label_attendance);
        // On recreation the fragment manager restores the fragment, which attaches itself again.
        if (savedInstanceState == null) {
            // The fragment goes into frameLayout, while snackbars anchor to the surrounding
            // containerView.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frameLayout, AttendancePerDaysFragment.newInstance())
                    .commit();
        }
    }

    @Override
    public void onFragmentAttached(AttendancePerDaysFragment fragment) {
        // Replaced on every attach, so after a recreation the restored fragment instance is the
        // one that receives ranges.
        this.fragment = fragment;
    }

    @Override
    public void onSelectRangeDate(Date start, Date end) {
        // A range picked before any attach reaches nobody. The null check prevents a crash in that
        // window.
        if (fragment != null)
            fragment.onSelectRangeDate(start, end);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes this screen instead of BaseActivity's back handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }
}
