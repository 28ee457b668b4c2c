/*
 * Keeps one private SharedPreferences file behind a single shared instance. initializeInstance
 * must run before getInstance, or getInstance throws IllegalStateException. The typed put methods
 * write with apply, and the getters fall back to null, false or -1 for missing keys. On top of
 * these it stores an assessment object and a list of user actions as Gson JSON under fixed keys.
 * The user-action methods each read the whole list, change it and write it back whole:
 * findUserActionsToSend calls sending() on pending actions, then clearSentUserActions or
 * setFailedSentUserActions deals with the actions whose isSending() is true.
 */
package com.valrorio.winjigostudentmoe.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valrorio.winjigostudentmoe.domain.models.assessments.AssessmentResponse;
import com.valrorio.winjigostudentmoe.domain.models.userActions.UserAction;

import java.util.ArrayList;
import java.util.List;

public class PreferencesManager {
    /**
     * Name of the preferences file on the device; changing it leaves any data stored under the old
     * name unread.
     */
    private static final String PREF_NAME = "com.valrorio.winjigostudent.pref";

    /**
     * Keys under which Gson JSON strings are stored; they share the file with any keys passed to
     * the plain put methods.
     */
    public static final String ASSESSMENT = "assessment_response";
    public static final String USER_ACTIONS = "USER_ACTIONS";


    private final SharedPreferences mPref;
    private static PreferencesManager sInstance;

    private PreferencesManager(Context context) {
        mPref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Only the first call creates the instance; later calls are ignored, including their context.
     */
    public static synchronized void initializeInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PreferencesManager(context);
        }
    }

    public static synchronized PreferencesManager getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException(PreferencesManager.class.getSimpleName() +
                    " is not initialized, call initializeInstance(..) method first.");
        }
        return sInstance;
    }

    /**
     * apply updates the in-memory values at once and writes to disk in the background, so write
     * errors are not reported to the caller.
     */
    public void put(String key, String value) {
        mPref.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        mPref.edit().putBoolean(key, value).apply();
    }

    public void put(String key, int value) {
        mPref.edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        mPref.edit().putLong(key, value).apply();
    }

    public String getString(String key) {
        return mPref.getString(key, null);
    }
    public String getString(String key,String def) {
        return mPref.getString(key, def);
    }

    public boolean getBoolean(String key) {
        return mPref.getBoolean(key, false);
    }

    /**
     * A missing key and a stored -1 both return -1; use has() to tell them apart.
     */
    public int getInt(String key) {
        return mPref.getInt(key, -1);
    }

    public long getLong(String key) {
        return mPref.getLong(key, -1);
    }

    public void remove(String key) {
        mPref.edit().remove(key).apply();
    }

    public boolean has(String key) {
        return mPref.contains(key);
    }

    /**
     * Uses commit, so it blocks until the write finishes and returns whether it succeeded; it also
     * wipes the stored assessment and user actions.
     */
    public boolean clear() {
        return mPref.edit().clear().commit();
    }

    // handle Assessment
    public void setAssessmentResponse(AssessmentResponse assessmentResponse) {
        String assessment = new Gson().toJson(assessmentResponse);
        PreferencesManager.getInstance().put(ASSESSMENT, assessment);
    }

    public AssessmentResponse getAssessmentResponse() {
        // When nothing is stored, getString gives null and Gson returns null for null input, so
        // callers must handle a null result.
        return new Gson().fromJson(PreferencesManager.getInstance().getString(ASSESSMENT), AssessmentResponse.class);
    }

    public AssessmentResponse delete() {
        AssessmentResponse assessmentResponse  = new Gson().fromJson(PreferencesManager.getInstance().getString(ASSESSMENT), AssessmentResponse.class);
        return assessmentResponse;
    }

    // handle user actions
    public void addUserActions(UserAction userAction) {
        // getUserActions returns null until a list has first been saved, hence the empty-list
        // fallback.
        List<UserAction> userActions = getUserActions();
        if (userActions == null) {
            userActions = new ArrayList<>();
        }
        userActions.add(userAction);
        String userActionsString = new Gson().toJson(userActions);
        PreferencesManager.getInstance().put(USER_ACTIONS, userActionsString);
    }

    public void clearSentUserActions() {
        List<UserAction> userActions = getUserActions();
        if (userActions == null) userActions = new ArrayList<>();
        // Keeps every action whose isSending() is false; for example [new, sending, failed] is
        // saved as [new, failed].
        List<UserAction> tempUserActions = new ArrayList<>();
        for(UserAction userAction : userActions) {
            if(!userAction.isSending()) {
                tempUserActions.add(userAction);
            }
        }

        String userActionsString = new Gson().toJson(tempUserActions);
        PreferencesManager.getInstance().put(USER_ACTIONS, userActionsString);
    }

    public void setFailedSentUserActions() {
        List<UserAction> userActions = getUserActions();
        if (userActions == null) userActions = new ArrayList<>();

        // Only actions with isSending() true get failed(); the others are written back as they
        // were read.
        for(UserAction userAction : userActions ) {
            if(userAction.isSending()) {
                userAction.failed();
            }
        }

        String userActionsString = new Gson().toJson(userActions);
        PreferencesManager.getInstance().put(USER_ACTIONS, userActionsString);
    }

    /**
     * actionsToSend is a minimum, not a limit: with 5 new-or-failed actions and actionsToSend 3,
     * all 5 are returned; with 2 pending, null is returned and nothing is written; with 0, a list
     * (possibly empty) is always returned and saved.
     */
    public List<UserAction> findUserActionsToSend(int actionsToSend) {
        List<Integer> pendingUserActionIndexes = new ArrayList<Integer>();
        List<UserAction> userActions = getUserActions();
        if (userActions == null) userActions = new ArrayList<>();

        for (int i = 0;  i < userActions.size() ;i++) {
            if (userActions.get(i).isNew() || userActions.get(i).isFailed()) {
                pendingUserActionIndexes.add(i);
            }
        }
        List<UserAction> actionsToBeSent = new ArrayList<>();

        if(pendingUserActionIndexes.size() >= actionsToSend) {
            for (int index : pendingUserActionIndexes) {
                // The returned list holds the values sending() returns, collected in stored order.
                actionsToBeSent.add(userActions.get(index).sending());
            }
            // Writes back the full list, including actions that were not picked.
            String userActionsString = new Gson().toJson(userActions);
            PreferencesManager.getInstance().put(USER_ACTIONS, userActionsString);

            return actionsToBeSent;
        } else{
            return null;
        }
    }

    public List<UserAction> getUserActions() {
        // The anonymous TypeToken subclass keeps the generic type List<UserAction>, so Gson builds
        // UserAction elements instead of generic maps.
        return new Gson().fromJson(PreferencesManager.getInstance().getString(USER_ACTIONS),
                new TypeToken<List<UserAction>>(){}.getType());
    }

}
