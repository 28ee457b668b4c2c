/*
 * Declares the single points request: load the points, given a Context.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.points;

import android.content.Context;

import com.valrorio.winjigostudentmoe.presention.presenter.MainPresenter;

public interface PointsPresenter extends MainPresenter {
    void getPoints(Context context);

}
