/*
 * Holds constants shared across the app: broadcast keys, names for stored maximum, progress and
 * send values, permission request codes, category codes and labels, operation result codes, modes,
 * save-task codes with matching string names, and database column names. Only some fields are
 * final; the others are plain public static fields.
 */
package com.valrorio.winjigostudentmoe.utils;

public class RealmConsts {

    /**
     * Key strings that differ from one another, so each broadcast can be told apart by its key.
     */
    public static final String BroadcastReceiver_KEYWORDS = "KEYWORDS";
    public static final String BroadcastReceiver_STRING_KEYWORDS = "STRING_KEYWORDS";
    public static final String BroadcastReceiver_CONTACT = "CONTACTS";
    public static final String BroadcastReceiver_GET_CONTACT = "GET_CONTACT";
    public static final String BroadcastReceiver_BREAK = "BREAK";

    public static String MAX_KEYWORDS = "MAX_KEYWORDS";
    public static String MAX_STRINGS_KEYWORDS = "MAX_STRINGS_KEYWORDS";
    public static String MAX_CONTACTS = "MAX_CONTACTS";
    public static String MAX_GET_CONTACTS = "MAX_GET_CONTACTS";

    public static String PROGRESS_GET_CONTACTS = "PROGRESS_GET_CONTACTS";
    public static String PROGRESS_KEYWORDS = "PROGRESS_KEYWORDS";
    public static String PROGRESS_STRINGS_KEYWORDS = "PROGRESS_STRINGS_KEYWORDS";
    public static String PROGRESS_CONTACTS = "PROGRESS_CONTACTS";

    public static String SEND_USER = "SEND_USER";
    public static String SEND_GROUPS = "SEND_GROUPS";
    public static String SEND_KEYWORDS = "SEND_KEYWORDS";

    /**
     * Request codes that differ from one another, so a permission result can be matched to the
     * request that asked for it.
     */
    public static int PERMISSION_READ_CONTACTS = 9;
    public static int PERMISSION_CALL_CONTACT = 10;
    public static int PERMISSION_READ_PHONE_STATE = 11;
    public static int PERMISSION_ACCESS_WIFI_STATE = 12;
    public static int PERMISSION_READ_CONTACTS_CALL_PHONE = 14;


    public static String STARTWITH = "STARTWITH";
    public static String ISFIRST = "ISFIRST";

    public static String FIRSTTIMEAPP = "FIRSTTIMEAPP";
    public static String ISFIRST_SUGGESTION = "ISFIRST_SUGGESTION";

    public static String NOOFGROUP = "NOOFGROUP";


    /**
     * MODE holds the text "mode" and is unrelated to the int MODE_ constants below. NAME holds
     * "GROUP", while GROUP below holds "group"; string keys are case-sensitive, so the two never
     * match.
     */
    public static String MODE = "mode";
    public static String NAME = "GROUP";

    //CATEGORY CONSTANTS
    public static int CATEGORY_NONE = -1;
    /**
     * Numeric category codes. The _STRING fields below have text labels under similar names, but
     * nothing in this class links a code to a label.
     */
    public static int CATEGORY_PERSON_NAME = 11;
    public static int CATEGORY_JOB = 12;
    public static int CATEGORY_COMPANY_NAME = 13;
    public static int CATEGORY_FAMILY_NAME = 14;
    public static int CATEGORY_OTHER = 15;
    public static int CATEGORY_GROUP = 16;
    public static int CATEGORY_SUGGESTED_GROUP = 17;


    public static String CATEGORY_PERSON_NOTHING_STRING = "nothing";
    public static String CATEGORY_PERSON_NAME_STRING = "person name";
    public static String CATEGORY_JOB_STRING = "job title";
    public static String CATEGORY_COMPANY_NAME_STRING = "company name";
    public static String CATEGORY_FAMILY_NAME_STRING = "family name";
    public static String CATEGORY_OTHER_STRING = "other";
    public static String CATEGORY_GROUP_STRING = "group";

    public static String CATEGORY_SUGGESTED_GROUP_STRING = "suggested group";


    public static String GROUPID = "groupid";
    public static String GROUP = "group";

    /**
     * Three states, so a default value can be kept apart from explicit true and false.
     */
    public static int ISGROUP_DEFAULT = 1;
    public static int ISGROUP_TRUE = 2;
    public static int ISGROUP_FALSE = 3;


    /**
     * Result codes 1 to 6 are unique within this group; OP_ADD_SUCCESS (5) is declared last and is
     * the only final one.
     */
    public static int OP_DELETE_SUCCESS = 1;
    public static int OP_DELETEALL_SUCCESS = 2;
    public static int OP_SAVE_SUCCESS = 3;
    public static int OP_SAVEALL_SUCCESS = 4;
    public static int OP_UPDATE_SUCCESS = 6;
    public static final int OP_ADD_SUCCESS = 5;

    /**
     * These values 1 to 6 overlap with the OP_ codes, so a value should only be compared within
     * its own group.
     */
    public static final int MODE_ADD = 1;
    public static final int MODE_EDIT = 2;
    public static final int MODE_DELETE = 3;
    public static final int MODE_CALL = 4;
    public static final int MODE_TRUE = 5;
    public static final int MODE_FALSE = 6;

    /**
     * Save-task codes 21 to 26. Each has a string below whose text equals its identifier, for
     * example SAVE_CONTACTS is 23 and SAVE_CONTACTS_String is "SAVE_CONTACTS".
     */
    public static  final int SAVE_CONTACTS = 23;
    public static  final int SAVE_NUMBERS = 24;
    public static final int SAVE_KeyWords = 25;
    public static final int SAVE_Groups = 26;
    public static final int SETPreDefinedGroups = 21;
    public static final int SETPreDefinedCategories = 22;



    public static  final String SAVE_CONTACTS_String = "SAVE_CONTACTS";
    public static  final String SAVE_NUMBERS_String = "SAVE_NUMBERS";
    public static final String SAVE_KeyWords_String = "SAVE_KeyWords";
    public static final String SAVE_Groups_String = "SAVE_Groups";
    public static final String SETPreDefinedGroups_String = "SETPreDefinedGroups";
    public static final String SETPreDefinedCategories_String = "SETPreDefinedCategories";

    /**
     * Column name strings for stored records; Column_courseId is "CourseId" with a capital C,
     * unlike the others, and names must match case exactly.
     */
    public static class ConstColumns{
        public static String Column_id = "id";
        public static String Column_name = "name";
        public static String Column_email = "email";
        public static String Column_sessionId = "sessionId";
        public static String Column_createdBy = "createdBy";
        public static String Column_count = "count";
        public static String Column_number = "number";
        public static String Column_groupId = "groupId";
        public static String Column_isGroup = "isGroup";
        public static String Column_contactId = "contactId";

        public static String Column_courseId = "CourseId";
        public static String Column_materialId = "materialId";
        public static String Column_unitId = "unitId";


    }

}
