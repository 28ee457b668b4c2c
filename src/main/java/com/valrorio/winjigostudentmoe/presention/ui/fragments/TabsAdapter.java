/*
 * Pager adapter for four pages. The first three show the same Activities object, each under a
 * different string key, and the fourth shows the certificate list. FragmentStatePagerAdapter
 * builds each page on demand through getItem and can destroy and rebuild pages as the user moves
 * between them. The page count comes from the constructor, not from the cases.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.Activities;
import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.Certificate;

import java.util.ArrayList;

class TabsAdapter extends FragmentStatePagerAdapter {
    int mNumOfTabs;
    Activities activities;
    ArrayList<Certificate> certificates;
    int courseID;

    public TabsAdapter(FragmentManager fm, int NumOfTabs, Activities activities, ArrayList<Certificate> certificates) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
        this.activities = activities;
        this.certificates = certificates;
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {

        // Position chooses the page: 0 to 2 pass the shared activities with their own key string,
        // 3 passes the certificates, and any other position yields null.
        switch (position) {
            case 0:
                return ActivityListFragment.newInstance(activities, "UPCOMING_ACTIVITIES");
            case 1:
                return ActivityListFragment.newInstance(activities, "OPEN_ACTIVITIES");
            case 2:
                return ActivityListFragment.newInstance(activities, "ACTIVITIES_PROGRESS");
            case 3:
                return CertificateFragment.newInstance(certificates);
            default:
                return null;
        }
    }
}
