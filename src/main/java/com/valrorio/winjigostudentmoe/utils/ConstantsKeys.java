/*
 * Holds shared constants: keys for intents, bundles and fragment tags; values for material types,
 * user roles and conference providers; a path prefix; and a small enum. Every field in an
 * interface is implicitly public, static and final, so code reads them as ConstantsKeys.NAME.
 * Values are compared as exact, case-sensitive strings, so anything written under one constant
 * must be read back with that same constant.
 */
package com.valrorio.winjigostudentmoe.utils;

public interface ConstantsKeys {

    String PROGRESS_KEY = "progress";

    String TYPE_KEY="TYPE_KEY" ;
    String REF_TYPE_ID_KEY="REF_TYPE_ID_KEY";
    String TITLE_KEY="TITLE_KEY";
    /**
     * The stored string often differs from the constant's name, as "material_id" does here.
     * Bundles and intents match the stored string, so writers and readers must both go through the
     * constant.
     */
    String MATERIAL_ID_KEY="material_id";
    String SESSION_ID_KEY="sessionId";
    String IS_COMPREHENSION_QUESTION="is_comprehension_question";
    String COMPREHENSION_QUESTION_ID_KEY="comprehension_question_id_key";
    String COMPREHENSION_QUESTION_EXTERNAL_ID_KEY="COMPREHENSION_QUESTION_EXTERNAL_ID_KEY";
    String IS_FIRST_LOAD_KEY="is_First_Load";
    ////////////////materialTypes///////////
    String MATERIAL_TYPE_ACTIVITY="activity";
    /**
     * Material type values are lowercase, with no separators in entries such as "html5" and
     * "inclassactivity". They only match type text written exactly the same way.
     */
    String MATERIAL_TYPE_LOR = "lor";
    String MATERIAL_TYPE_FILE = "file";
    String MATERIAL_TYPE_YOUTUBE = "youtube";
    String MATERIAL_TYPE_LINK = "link";
    String MATERIAL_TYPE_VIDEO = "video";
    String MATERIAL_TYPE_HTML_5 = "html5";
    String MATERIAL_TYPE_QUIZ = "quiz";
    String MATERIAL_TYPE_SCORM = "scorm";
    String MATERIAL_TYPE_IEN = "ien";
    String MATERIAL_TYPE_EDUSHARE = "edushare";
    String MATERIAL_TYPE_DISCUSSION = "discussion";
    String MATERIAL_TYPE_IN_CLASS_ACTIVITY = "inclassactivity";
    String MATERIAL_TYPE_SURVEY = "survey";
    String MATERIAL_TYPE_POLL = "poll";
    String MATERIAL_TYPE_LTITOOL="ltitool";
    String MATERIAL_TYPE_NAFHAM="nafham";


    /**
     * Ends in "materialId=", so a material id is appended directly to form a relative path. A host
     * has to be put in front to make a full URL.
     */
    String LTI_URL_PREFIX= "/LTILogin/LoadLTIToolByMaterialId?materialId=";
    String LTI_KEY="ExternalTool";

    // intent or bundle keys
    String SESSION = "SESSION";
    String OPEN_KEY ="open";
    String FINAL_ASM_TITLE_KEY = "finalAsmTitle";
    String KEY_TITLE="KEY_TITLE";
    String KEY_URL="KEY_URL";
    String KEY_SIZE="KEY_SIZE";

    String STUDENT_ID_KEY = "STUDENT_ID_KEY";
    String KEY_IS_REACTIVE = "KEY_IS_REACTIVE";

    //usertype
    String STUDENT="student";
    //system rules
    String STUDENT_RULE="student";
    /**
     * Role strings are case-sensitive, so "LCstudent" is a different role from "student".
     * STUDENT_RULE holds the same string as STUDENT.
     */
    String TEACHER_RULE="teacher";
    String PARENT_RULE="parent";
    String LC_STUDENT_RULE="LCstudent";

    /**
     * Same int as IntentConstants.SEND_EMAIL, so the two constants compare equal.
     */
    int SEND_EMAIL = 1010;


    String SPACE_KEY="SPACE_KEY";
    String SPACE_FOLDER="SPACE_FOLDER";
    String SPACE_DTO_KEY="SPACE_DTO_KEY";
    String FOLDER_NAME_KEY="FOLDER_NAME_KEY";
    String POST_ID_KEY="POST_ID_KEY";
    String SPACE_ID_KEY="SPACE_ID_KEY";
    String FOLDER_ID_KEY="FOLDER_ID_KEY";
    String GRADING_PERIOD_LIST_KEY="GRADING_PERIOD_LIST_KEY";
    String SPACE_WALL_FRAGMENT="SPACE_WALL_FRAGMENT";
    String SPACE_EVENTS_FRAGMENT="SPACE_EVENTS_FRAGMENT";
    String POST = "POST";
    String SPACE_ALBUM_TITLE_KEY = "SPACE_ALBUM_TITLE_KEY";
    String SPACE_ALBUM_ID_KEY = "SPACE_ALBUM_ID_KEY";
    String USERS_COUNT_KEY = "USERS_COUNT_KEY";
    String SPACE_PERMISSIONS="SPACE_PERMISSIONS";

    String COLLABORATION_FRAGMENT="COLLABORATION_FRAGMENT";

    String CONFERENCE_PROVIDER_BBB = "bigbluebutton";
    String CONFERENCE_PROVIDER_TEAMS = "microsoftTeams";

    String COURSE_ID_KEY = "COURSE_ID_KEY";
    String COURSE_TITLE_KEY = "COURSE_TITLE_KEY";
    String GRAD_BOOK_FRAGMENT = "GRAD_BOOK_FRAGMENT";
    String SPACE_IS_MEMBER = "SPACE_IS_MEMBER";
    String ANNOUNCMENT_OWNER = "ANNOUNCMENT_OWNER";

    String PLAN_FRAGMENT="PLAN_FRAGMENT";
    String SESSION_FRAGMENT="SESSION_FRAGMENT";
    /**
     * The stored string differs from the constant's name, so this tag must be read through the
     * constant rather than retyped. The same holds for ACTIVITIES_LIST_TYPE, IS_GROUP_ASM_KEY and
     * DISABLE_SUBMIT_KEY.
     */
    String BEHAVIOUR_FRAGMENT="BEHAVIOUR_FRAGMNET";
    String SYNC_REPORT="sync_report"  ;
    String MATERIAL_KEY = "material";
    String SESSIONS="SESSIONS";
    /**
     * SESSION holds "SESSION" and SESSION_KEY holds "session". Bundle keys are case-sensitive, so
     * these are two separate keys, as are ACTIVITIES and ACTIVITIES_KEY.
     */
    String SESSION_KEY = "session";
    String ACTIVITIES="ACTIVITIES";
    String UPCOMING_ACTIVITIES="UPCOMING_ACTIVITIES";
    String CERTIFICATES="CERTIFICATES";
    String SESSION_NAME = "SESSION_NAME";
    String OPENED_FROM_NOTIFICATION_KEY = "OPENED_FROM_NOTIFICATION_KEY";
    String ASSESMENT_ID = "ASSESMENT_ID";
    String ASSESMENT_NAME = "ASSESMENT_NAME";
    String TYPE = "type";
    int TYPE_REFLECTION = 1;
    int TYPE_INFO = 2;
    String SUBMITTED_KEY = "submitted";
    String IS_ORIGINAL_ROUND = "IS_ORIGINAL_ROUND";
    String TRIAL_ID = "TRIAL_ID";
    String ROUND_ID = "ROUND_ID";
    String UNIT_ID_KEY = "UNIT_ID_KEY";
    String GENERIC_ACTIVITY = "GENERIC_ACTIVITY";
    String OPEN_ACTIVITIES = "OPEN_ACTIVITIES";
    String UPCOMING_KEY = "upcoming";
    String ACTIVITIES_KEY = "activities";
    String COURSE_GROUP_NAME = "COURSE_GROUP_NAME";
    String ACTIVITIES_MISSED_KEY = "activitiesMissed";
    String ACTIVITIES_ON_TIME_KEY = "activitiesOnTime";
    String ACTIVITIES_LATE_KEY = "ACTIVITIES_LATE";
    String IS_GRADED_KEY = "isGraded";
    String IS_FINAL_ASM_KEY = "isFinalAsm";
    String IS_GROUP_ASM_KEY = "KEY_IS_GROUP_ASM";
    String IS_CERTIFICATES_ENABLED = "IS_CERTIFICATES_ENABLED";
    String ACTIVITIES_PROGRESS="ACTIVITIES_PROGRESS";
    String CERTIFICATES_KEY = "certificates";
    String ACTIVITIES_LIST_TYPE = "ACTIVITIES_LIST_ITEM";
    String BADGES_FRAGMENT = "BADGES_FRAGMENT";
    String ATTENDANCE_FRAGMENT = "ATTENDANCE_FRAGMENT";
    String GENERIC_TITLE = "GENERIC_TITLE";
    String DISABLE_SUBMIT_KEY = "KEY_DISABLE_SUBMIT";
    String Is_CERTIFICATE_ENABLE="Is_CERTIFICATE_ENABLE";
    String DISABLE_EDIT = "DISABLE_EDIT";
    String FILE_KEY = "File";
    String QUESTION_KEY = "Question";
    String ACTIVITIES_FRAGMENT = "ACTIVITIES_FRAGMENT";
    String BADGE_KEY = "BADGE_KEY";

int DAYS_OF_WEEK_COUNT = 7;
     String RANDOMIZATION_ALL_STUDENTS = "RandomizationForAllStudents";
     String RANDOMIZATION_NO = "NoRandomization";

    /**
     * An enum nested in an interface is implicitly public and static. Its ordinals are BACKWARD 0,
     * AROUND 1 and FORWARD 2, so reordering the values changes both ordinal() and the order that
     * values() returns.
     */
    enum DATE_SHIFTING_DIRECTION{
        BACKWARD, AROUND, FORWARD
    }




}
