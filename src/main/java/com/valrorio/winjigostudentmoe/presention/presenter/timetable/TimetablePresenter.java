/*
 * Presenter contract for timetable screens, adding one method that requests a timetable from a
 * request body on top of the shared presenter lifecycle.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.timetable;

import com.valrorio.winjigostudentmoe.domain.models.timetable.TimeTableRequestBody;
import com.valrorio.winjigostudentmoe.presention.presenter.MainPresenter;

public interface TimetablePresenter extends MainPresenter {
    void getTimetable(TimeTableRequestBody body);
}
