/*
 * Base contract for interactors: progress, failure with a retry listener, success and unauthorized
 * callbacks, plus onDestroy for pending work.
 */
package com.valrorio.winjigostudentmoe.domain.interactors;

import android.view.View;

public interface MainInteractor {

    interface CallbackStates {
        void showProgress();

        void hideProgress();

        void failure(String errorMsg, View.OnClickListener retryListener);

        void success(Object obj);

        void unAuthorized();
    }

    void onDestroy();
}
