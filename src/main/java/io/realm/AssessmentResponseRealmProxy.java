/*
 * Maps the AssessmentResponse model onto one row of a Realm table: a proxy subclass whose getters
 * and setters read and write the columns of the row it is bound to, plus static helpers that
 * build, copy, insert or detach such objects. Column indexes are resolved once per schema into a
 * column-info object that every proxy shares. Each proxy takes its Realm, row and column info from
 * a thread-local object context, which callers set before construction and clear afterwards. The
 * materialId primary key drives every lookup, so JSON import, copyOrUpdate and insert all search
 * the key column before creating a row. The Assessment and AssessmentTrial links are delegated to
 * those types' proxies, which get the same cache map so that a shared or cyclic reference resolves
 * to a single row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.valrorio.winjigostudentmoe.domain.models.assessments.Assessment;
import com.valrorio.winjigostudentmoe.domain.models.assessments.AssessmentResponse;
import com.valrorio.winjigostudentmoe.domain.models.assessments.AssessmentTrial;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of an AssessmentResponse. Every accessor goes through proxyState to the bound row,
 * so an instance holds no field values of its own and is only usable on the Realm's thread while
 * that Realm is open.
 */
public class AssessmentResponseRealmProxy extends AssessmentResponse
    implements RealmObjectProxy, AssessmentResponseRealmProxyInterface {

    /**
     * Holds the column index of each persisted field, looked up by property name in the live
     * schema. Accessors never hard-code a column position, so the table's physical column order
     * does not matter to them.
     */
    static final class AssessmentResponseColumnInfo extends ColumnInfo {
        long titleIndex;
        long materialIdIndex;
        long numberofSubmissionIndex;
        long activityAuthorizationDataIndex;
        long assessmentIndex;
        long spaceIdIndex;
        long isGroupAssigneesIndex;
        long lastModificationDateIndex;
        long serverDateTimeIndex;
        long assessmentTrialIndex;

        /**
         * Resolves all ten columns from the schema entry named "AssessmentResponse"; the 10 passed
         * to super sizes the column map for exactly those ten properties, so a new persisted field
         * needs one more slot here and one more lookup below.
         */
        AssessmentResponseColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AssessmentResponse");
            this.titleIndex = addColumnDetails("title", objectSchemaInfo);
            this.materialIdIndex = addColumnDetails("materialId", objectSchemaInfo);
            this.numberofSubmissionIndex = addColumnDetails("numberofSubmission", objectSchemaInfo);
            this.activityAuthorizationDataIndex = addColumnDetails("activityAuthorizationData", objectSchemaInfo);
            this.assessmentIndex = addColumnDetails("assessment", objectSchemaInfo);
            this.spaceIdIndex = addColumnDetails("spaceId", objectSchemaInfo);
            this.isGroupAssigneesIndex = addColumnDetails("isGroupAssignees", objectSchemaInfo);
            this.lastModificationDateIndex = addColumnDetails("lastModificationDate", objectSchemaInfo);
            this.serverDateTimeIndex = addColumnDetails("serverDateTime", objectSchemaInfo);
            this.assessmentTrialIndex = addColumnDetails("assessmentTrial", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): super copies the base column map, and copy(src,
         * this) then copies the ten index fields, which the base class knows nothing about.
         */
        AssessmentResponseColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AssessmentResponseColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AssessmentResponseColumnInfo src = (AssessmentResponseColumnInfo) rawSrc;
            final AssessmentResponseColumnInfo dst = (AssessmentResponseColumnInfo) rawDst;
            dst.titleIndex = src.titleIndex;
            dst.materialIdIndex = src.materialIdIndex;
            dst.numberofSubmissionIndex = src.numberofSubmissionIndex;
            dst.activityAuthorizationDataIndex = src.activityAuthorizationDataIndex;
            dst.assessmentIndex = src.assessmentIndex;
            dst.spaceIdIndex = src.spaceIdIndex;
            dst.isGroupAssigneesIndex = src.isGroupAssigneesIndex;
            dst.lastModificationDateIndex = src.lastModificationDateIndex;
            dst.serverDateTimeIndex = src.serverDateTimeIndex;
            dst.assessmentTrialIndex = src.assessmentTrialIndex;
        }
    }

    /**
     * Built once at class load and shared by all callers; it describes the table layout this class
     * expects, primary key and nullability included.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set only by realm$injectObjectContext; every accessor dereferences it, so a proxy built
     * without a prepared object context fails on first use.
     */
    private AssessmentResponseColumnInfo columnInfo;
    /**
     * Carries the Realm, the bound row, the accept-default flag and the excluded link names; its
     * isUnderConstruction state decides which branch each setter takes.
     */
    private ProxyState<AssessmentResponse> proxyState;
    /**
     * Property names in the same order as the schema builder and the column-info constructor; the
     * list is wrapped as unmodifiable, so callers cannot alter it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("title");
        fieldNames.add("materialId");
        fieldNames.add("numberofSubmission");
        fieldNames.add("activityAuthorizationData");
        fieldNames.add("assessment");
        fieldNames.add("spaceId");
        fieldNames.add("isGroupAssignees");
        fieldNames.add("lastModificationDate");
        fieldNames.add("serverDateTime");
        fieldNames.add("assessmentTrial");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState is read here, so realm$injectObjectContext must already have filled it from the
     * thread-local context; otherwise this line throws NullPointerException. Until this call
     * completes, setters take their construction-time branch.
     */
    AssessmentResponseRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies everything from the thread-local object context into this proxy. The early return
     * makes a second call a no-op, so the first injected state wins. Callers must set the context
     * before creating the proxy and clear it afterwards, as the static helpers below do in
     * try/finally.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AssessmentResponseColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AssessmentResponse>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$title() {
        // checkIfValid comes before every read, so using a proxy after its Realm is closed, or
        // from another thread, fails here instead of reading a dangling row.
        proxyState.getRealm$realm().checkIfValid();
        // A null string column comes back as null; no empty-string substitution takes place.
        return proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    /**
     * Setters have two paths. While the object is under construction, a write is applied only when
     * acceptDefaultValue is set, and it goes through the Table with the default flag true;
     * otherwise it is dropped, so field initializers in the model class cannot overwrite a freshly
     * created row. After construction, the Realm is validated and the row is written directly,
     * with null stored as a real null.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as copy() requests, construction-time writes are
            // discarded so that only values copied afterwards reach the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.titleIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Outside construction the Realm must still be valid; the row setter then applies the
        // change, and Realm accepts that only inside a write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
        }
    }

    @Override
    public String realmGet$materialId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.materialIdIndex);
    }

    /**
     * materialId is the primary key and is fixed when the row is created by createObjectInternal
     * or createRowWithPrimaryKey.
     */
    @Override
    public void realmSet$materialId(String value) {
        // A construction-time write, for example from a model field initializer, is silently
        // ignored so the key chosen at creation stands.
        if (proxyState.isUnderConstruction()) {
            // currently, fields that are PrimaryKey cannot be changed.
            return;
        }
        // Any later attempt, even with the same value, throws after the validity check; changing a
        // key means deleting and re-creating the object.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'materialId' cannot be changed after object was created.");
    }

    @Override
    public int realmGet$numberofSubmission() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is stored as a long and narrowed to int, keeping only the low 32 bits: a
        // stored 4294967297 would read back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.numberofSubmissionIndex);
    }

    @Override
    public void realmSet$numberofSubmission(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.numberofSubmissionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.numberofSubmissionIndex, value);
    }

    @Override
    public String realmGet$activityAuthorizationData() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.activityAuthorizationDataIndex);
    }

    @Override
    public void realmSet$activityAuthorizationData(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.activityAuthorizationDataIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.activityAuthorizationDataIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.activityAuthorizationDataIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.activityAuthorizationDataIndex, value);
        }
    }

    /**
     * Reads a link to one Assessment row; a cleared link yields null rather than an invalid
     * object.
     */
    @Override
    public Assessment realmGet$assessment() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.assessmentIndex)) {
            return null;
        }
        // getLink returns the target row index, and realm.get wraps that row in a new Assessment
        // proxy on each call, so two calls give equal but not identical objects.
        return proxyState.getRealm$realm().get(Assessment.class, proxyState.getRow$realm().getLink(columnInfo.assessmentIndex), false, Collections.<String>emptyList());
    }

    /**
     * Construction-time branch first. It skips the write when defaults are rejected or when
     * "assessment" is in the excluded fields, which JSON import uses so it can set the link itself
     * from the input. Otherwise an unmanaged value is copied into this Realm before linking. After
     * construction the value must already be managed.
     */
    @Override
    public void realmSet$assessment(Assessment value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("assessment")) {
                return;
            }
            // copyToRealm inserts the unmanaged Assessment and returns its managed counterpart;
            // the link is then made to that copy, and the caller's object stays unmanaged.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.assessmentIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // Compares Realm instances by reference, so an object from another Realm instance
                // is rejected even if both instances use the same file.
                if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(columnInfo.assessmentIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        // Normal path: null clears the link; any other value must be a live managed object from
        // this exact Realm instance, or IllegalArgumentException is thrown before anything is
        // written.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.assessmentIndex);
            return;
        }
        // Unlike the construction path, an unmanaged value is not copied in here; the caller must
        // first add it to the Realm, for example with copyToRealm.
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.assessmentIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public String realmGet$spaceId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.spaceIdIndex);
    }

    @Override
    public void realmSet$spaceId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.spaceIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.spaceIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.spaceIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.spaceIdIndex, value);
        }
    }

    @Override
    public boolean realmGet$isGroupAssignees() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isGroupAssigneesIndex);
    }

    @Override
    public void realmSet$isGroupAssignees(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isGroupAssigneesIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isGroupAssigneesIndex, value);
    }

    @Override
    public String realmGet$lastModificationDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastModificationDateIndex);
    }

    @Override
    public void realmSet$lastModificationDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastModificationDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lastModificationDateIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastModificationDateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lastModificationDateIndex, value);
        }
    }

    @Override
    public String realmGet$serverDateTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.serverDateTimeIndex);
    }

    @Override
    public void realmSet$serverDateTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serverDateTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.serverDateTimeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serverDateTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.serverDateTimeIndex, value);
        }
    }

    @Override
    public AssessmentTrial realmGet$assessmentTrial() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.assessmentTrialIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(AssessmentTrial.class, proxyState.getRow$realm().getLink(columnInfo.assessmentTrialIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$assessmentTrial(AssessmentTrial value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("assessmentTrial")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.assessmentTrialIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(columnInfo.assessmentTrialIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.assessmentTrialIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.assessmentTrialIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * The flags passed to addPersistedProperty are, in order, primary key, indexed and required.
     * Only materialId is primary key and indexed, yet it is not required, so a null key is
     * possible; the int and boolean columns are required and the other strings are nullable. Both
     * links are plain object links with no list relations.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AssessmentResponse");
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("materialId", RealmFieldType.STRING, true, true, false);
        // Required columns match the JSON importers below, which reject null for
        // numberofSubmission and isGroupAssignees.
        builder.addPersistedProperty("numberofSubmission", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("activityAuthorizationData", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("assessment", RealmFieldType.OBJECT, "Assessment");
        builder.addPersistedProperty("spaceId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isGroupAssignees", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("lastModificationDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("serverDateTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("assessmentTrial", RealmFieldType.OBJECT, "AssessmentTrial");
        return builder.build();
    }

    /**
     * Returns the schema built once at class load, not a new build.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * A fresh column-info object per call, resolved against whatever schema the caller passes in.
     */
    public static AssessmentResponseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AssessmentResponseColumnInfo(schemaInfo);
    }

    /**
     * Returns the shared unmodifiable list; callers cannot change it.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Table names carry the "class_" prefix in front of the model name, so this returns
     * "class_AssessmentResponse".
     */
    public static String getTableName() {
        return "class_AssessmentResponse";
    }

    /**
     * Applies a JSONObject to a managed AssessmentResponse. With update true it first looks for an
     * existing row by materialId and edits it in place; otherwise, or on no match, it creates a
     * row. Only keys present in the JSON are written, so on update absent keys keep their stored
     * values. Nested objects are handled by the linked types' proxies with the same update flag. A
     * write transaction must be open.
     */
    @SuppressWarnings("cast")
    public static AssessmentResponse createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Sized for the two link fields, the only names ever added to this list.
        final List<String> excludeFields = new ArrayList<String>(2);
        AssessmentResponseRealmProxy obj = null;
        // JSONObject.isNull is also true for a missing key, so update mode with no "materialId"
        // searches for a null-key row. If there is no such row, the create branch then throws for
        // the missing key.
        if (update) {
            Table table = realm.getTable(AssessmentResponse.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("materialId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("materialId"));
            }
            // The context is set only for the duration of the constructor and always cleared in
            // finally, so a failure cannot leave a stale row in this thread's context.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false here, so model initializers cannot overwrite
                    // fields of the existing row during construction.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AssessmentResponse.class), false, Collections.<String> emptyList());
                    obj = new io.realm.AssessmentResponseRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Create path, reached when update is false or the key was not found.
        if (obj == null) {
            // Excluding links the JSON will set stops construction-time defaults for those links
            // from creating stray linked objects that the JSON value would replace right away.
            if (json.has("assessment")) {
                excludeFields.add("assessment");
            }
            if (json.has("assessmentTrial")) {
                excludeFields.add("assessmentTrial");
            }
            if (json.has("materialId")) {
                if (json.isNull("materialId")) {
                    // A JSON null key creates the row with a null primary key, which the schema
                    // allows; with acceptDefaultValue true, non-excluded initializers are written.
                    obj = (io.realm.AssessmentResponseRealmProxy) realm.createObjectInternal(AssessmentResponse.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.AssessmentResponseRealmProxy) realm.createObjectInternal(AssessmentResponse.class, json.getString("materialId"), true, excludeFields);
                }
            } else {
                // Only the create path demands the key; an update that matched a row never reaches
                // this check.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'materialId'.");
            }
        }
        // From here on the proxy is fully constructed, so each setter writes straight to the row
        // inside the caller's transaction.
        final AssessmentResponseRealmProxyInterface objProxy = (AssessmentResponseRealmProxyInterface) obj;
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("numberofSubmission")) {
            if (json.isNull("numberofSubmission")) {
                // A JSON null for a required column throws, but keys handled earlier have already
                // been written; rolling those back depends on the caller cancelling the
                // transaction.
                throw new IllegalArgumentException("Trying to set non-nullable field 'numberofSubmission' to null.");
            } else {
                objProxy.realmSet$numberofSubmission((int) json.getInt("numberofSubmission"));
            }
        }
        if (json.has("activityAuthorizationData")) {
            if (json.isNull("activityAuthorizationData")) {
                objProxy.realmSet$activityAuthorizationData(null);
            } else {
                objProxy.realmSet$activityAuthorizationData((String) json.getString("activityAuthorizationData"));
            }
        }
        if (json.has("assessment")) {
            if (json.isNull("assessment")) {
                objProxy.realmSet$assessment(null);
            } else {
                // The nested object is created or updated recursively, and the managed result is
                // linked; keyed nested types may match rows of their own.
                Assessment assessmentObj = AssessmentRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("assessment"), update);
                objProxy.realmSet$assessment(assessmentObj);
            }
        }
        if (json.has("spaceId")) {
            if (json.isNull("spaceId")) {
                objProxy.realmSet$spaceId(null);
            } else {
                objProxy.realmSet$spaceId((String) json.getString("spaceId"));
            }
        }
        if (json.has("isGroupAssignees")) {
            if (json.isNull("isGroupAssignees")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isGroupAssignees' to null.");
            } else {
                objProxy.realmSet$isGroupAssignees((boolean) json.getBoolean("isGroupAssignees"));
            }
        }
        if (json.has("lastModificationDate")) {
            if (json.isNull("lastModificationDate")) {
                objProxy.realmSet$lastModificationDate(null);
            } else {
                objProxy.realmSet$lastModificationDate((String) json.getString("lastModificationDate"));
            }
        }
        if (json.has("serverDateTime")) {
            if (json.isNull("serverDateTime")) {
                objProxy.realmSet$serverDateTime(null);
            } else {
                objProxy.realmSet$serverDateTime((String) json.getString("serverDateTime"));
            }
        }
        if (json.has("assessmentTrial")) {
            if (json.isNull("assessmentTrial")) {
                objProxy.realmSet$assessmentTrial(null);
            } else {
                AssessmentTrial assessmentTrialObj = AssessmentTrialRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("assessmentTrial"), update);
                objProxy.realmSet$assessmentTrial(assessmentTrialObj);
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged AssessmentResponse and then copies it into the
     * Realm in one step, so no row exists until the whole object has been read. Unknown names are
     * skipped, null is rejected for required fields, and materialId must appear. A write
     * transaction must be open for the final copy.
     */
    @SuppressWarnings("cast")
    public static AssessmentResponse createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance, so these setters work on Java fields, not a row; the interface
        // cast assumes the model class implements the proxy interface.
        final AssessmentResponse obj = new AssessmentResponse();
        final AssessmentResponseRealmProxyInterface objProxy = (AssessmentResponseRealmProxyInterface) obj;
        reader.beginObject();
        // Tracks presence, not value: "materialId": null counts as present and yields a null key.
        boolean hasMaterialId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("title")) {
                // Each null value is consumed with skipValue before acting, so the reader stays on
                // the next name even when a field is then rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                } else {
                    objProxy.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("materialId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$materialId(null);
                } else {
                    objProxy.realmSet$materialId((String) reader.nextString());
                }
                hasMaterialId = true;
            } else if (name.equals("numberofSubmission")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'numberofSubmission' to null.");
                } else {
                    objProxy.realmSet$numberofSubmission((int) reader.nextInt());
                }
            } else if (name.equals("activityAuthorizationData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$activityAuthorizationData(null);
                } else {
                    objProxy.realmSet$activityAuthorizationData((String) reader.nextString());
                }
            } else if (name.equals("assessment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$assessment(null);
                } else {
                    // The nested reader call consumes the whole inner object and returns a managed
                    // copy, which is then set on the unmanaged parent.
                    Assessment assessmentObj = AssessmentRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$assessment(assessmentObj);
                }
            } else if (name.equals("spaceId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$spaceId(null);
                } else {
                    objProxy.realmSet$spaceId((String) reader.nextString());
                }
            } else if (name.equals("isGroupAssignees")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isGroupAssignees' to null.");
                } else {
                    objProxy.realmSet$isGroupAssignees((boolean) reader.nextBoolean());
                }
            } else if (name.equals("lastModificationDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastModificationDate(null);
                } else {
                    objProxy.realmSet$lastModificationDate((String) reader.nextString());
                }
            } else if (name.equals("serverDateTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$serverDateTime(null);
                } else {
                    objProxy.realmSet$serverDateTime((String) reader.nextString());
                }
            } else if (name.equals("assessmentTrial")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$assessmentTrial(null);
                } else {
                    AssessmentTrial assessmentTrialObj = AssessmentTrialRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$assessmentTrial(assessmentTrialObj);
                }
            } else {
                // Unrecognised names have their value skipped, nested structures included, so
                // extra JSON fields are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so the whole object is consumed before the missing-key
        // error is raised.
        if (!hasMaterialId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'materialId'.");
        }
        // copyToRealm has no update path, so a row that already uses this materialId is not merged
        // with the streamed values.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed AssessmentResponse equivalent to object. A managed object from the same
     * file is returned unchanged, one from another thread is rejected, and one from a different
     * file is copied like an unmanaged one. The cache maps source objects to their managed
     * results, so repeated or cyclic references reuse one row. With update true an existing row
     * with the same key is overwritten instead of a new row being created.
     */
    public static AssessmentResponse copyOrUpdate(Realm realm, AssessmentResponse object, boolean update,
            Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Checked before the path comparison, so even an object from the same file fails when
            // it was obtained on another thread.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // Fetched once here but only set around the proxy construction below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this source was already processed in the current operation, for example
        // through a cycle of links, and its managed result is reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AssessmentResponse) cachedRealmObject;
        } else {
            AssessmentResponse realmObject = null;
            // Cleared when no row has the key, which switches the call to copy() with a new row.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(AssessmentResponse.class);
                long pkColumnIndex = table.getPrimaryKey();
                String value = ((AssessmentResponseRealmProxyInterface) object).realmGet$materialId();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AssessmentResponse.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.AssessmentResponseRealmProxy();
                        // Cached before update() runs, so links that lead back to this object
                        // during the update resolve to this same row instead of recursing forever.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // Example: with update true and a stored row whose materialId is "m1", a source with
            // "m1" goes to update() on that row; a source with "m2" goes to copy() and gets a new
            // row.
            return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's materialId and copies every other field onto it; the
     * link fields are resolved through the cache or by recursive copyOrUpdate with the caller's
     * update flag. The key is not searched for first, so a key already present in the table makes
     * createObjectInternal fail.
     */
    public static AssessmentResponse copy(Realm realm, AssessmentResponse newObject, boolean update,
            Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AssessmentResponse) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            AssessmentResponse realmObject = realm.createObjectInternal(AssessmentResponse.class, ((AssessmentResponseRealmProxyInterface) newObject).realmGet$materialId(), false, Collections.<String>emptyList());
            // Registered before any field or link is copied, so a cycle back to this source finds
            // the new row instead of creating a second one.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            AssessmentResponseRealmProxyInterface realmObjectSource = (AssessmentResponseRealmProxyInterface) newObject;
            AssessmentResponseRealmProxyInterface realmObjectCopy = (AssessmentResponseRealmProxyInterface) realmObject;

            realmObjectCopy.realmSet$title(realmObjectSource.realmGet$title());
            realmObjectCopy.realmSet$numberofSubmission(realmObjectSource.realmGet$numberofSubmission());
            realmObjectCopy.realmSet$activityAuthorizationData(realmObjectSource.realmGet$activityAuthorizationData());

            // Links go through the cache first; the recursive call returns a managed Assessment in
            // this Realm, which the post-construction setter then accepts.
            Assessment assessmentObj = realmObjectSource.realmGet$assessment();
            if (assessmentObj == null) {
                realmObjectCopy.realmSet$assessment(null);
            } else {
                Assessment cacheassessment = (Assessment) cache.get(assessmentObj);
                if (cacheassessment != null) {
                    realmObjectCopy.realmSet$assessment(cacheassessment);
                } else {
                    realmObjectCopy.realmSet$assessment(AssessmentRealmProxy.copyOrUpdate(realm, assessmentObj, update, cache));
                }
            }
            realmObjectCopy.realmSet$spaceId(realmObjectSource.realmGet$spaceId());
            realmObjectCopy.realmSet$isGroupAssignees(realmObjectSource.realmGet$isGroupAssignees());
            realmObjectCopy.realmSet$lastModificationDate(realmObjectSource.realmGet$lastModificationDate());
            realmObjectCopy.realmSet$serverDateTime(realmObjectSource.realmGet$serverDateTime());

            // Same link handling as assessment, delegated to AssessmentTrial's proxy.
            AssessmentTrial assessmentTrialObj = realmObjectSource.realmGet$assessmentTrial();
            if (assessmentTrialObj == null) {
                realmObjectCopy.realmSet$assessmentTrial(null);
            } else {
                AssessmentTrial cacheassessmentTrial = (AssessmentTrial) cache.get(assessmentTrialObj);
                if (cacheassessmentTrial != null) {
                    realmObjectCopy.realmSet$assessmentTrial(cacheassessmentTrial);
                } else {
                    realmObjectCopy.realmSet$assessmentTrial(AssessmentTrialRealmProxy.copyOrUpdate(realm, assessmentTrialObj, update, cache));
                }
            }
            return realmObject;
        }
    }

    /**
     * Writes object straight into the table through native calls, with no proxy objects, and
     * returns its row index. A managed object already in this file returns its own row index
     * untouched. A key that already exists makes throwDuplicatePrimaryKeyException raise an error
     * instead of overwriting. Null strings and null links are not written.
     */
    public static long insert(Realm realm, AssessmentResponse object, Map<RealmModel,Long> cache) {
        // Compares Realm file paths, not instances, so any instance over the same file counts as
        // the same Realm here.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(AssessmentResponse.class);
        long tableNativePtr = table.getNativePtr();
        AssessmentResponseColumnInfo columnInfo = (AssessmentResponseColumnInfo) realm.getSchema().getColumnInfo(AssessmentResponse.class);
        long pkColumnIndex = table.getPrimaryKey();
        AssessmentResponseRealmProxyInterface primaryKeyValue = (AssessmentResponseRealmProxyInterface) object;
        String materialId = primaryKeyValue.realmGet$materialId();
        long rowIndex = Table.NO_MATCH;
        if (materialId == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, materialId);
        }
        // The row is created with its key in one step; the key is never rewritten afterwards.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, materialId);
        } else {
            Table.throwDuplicatePrimaryKeyException(materialId);
        }
        // The cache maps each model object to its row index, and the entry is stored before links
        // are followed, so a cycle back to this object reuses the row index instead of inserting
        // again.
        cache.put(object, rowIndex);
        String realmGet$title = ((AssessmentResponseRealmProxyInterface) object).realmGet$title();
        // Only non-null strings are written; unlike insertOrUpdate there is no explicit nullSet,
        // because the row is brand new.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.numberofSubmissionIndex, rowIndex, ((AssessmentResponseRealmProxyInterface) object).realmGet$numberofSubmission(), false);
        String realmGet$activityAuthorizationData = ((AssessmentResponseRealmProxyInterface) object).realmGet$activityAuthorizationData();
        if (realmGet$activityAuthorizationData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activityAuthorizationDataIndex, rowIndex, realmGet$activityAuthorizationData, false);
        }

        Assessment assessmentObj = ((AssessmentResponseRealmProxyInterface) object).realmGet$assessment();
        if (assessmentObj != null) {
            // A cache miss inserts the linked Assessment first, which returns its row index for
            // the link; a hit links to the row already written in this batch.
            Long cacheassessment = cache.get(assessmentObj);
            if (cacheassessment == null) {
                cacheassessment = AssessmentRealmProxy.insert(realm, assessmentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.assessmentIndex, rowIndex, cacheassessment, false);
        }
        String realmGet$spaceId = ((AssessmentResponseRealmProxyInterface) object).realmGet$spaceId();
        if (realmGet$spaceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.spaceIdIndex, rowIndex, realmGet$spaceId, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isGroupAssigneesIndex, rowIndex, ((AssessmentResponseRealmProxyInterface) object).realmGet$isGroupAssignees(), false);
        String realmGet$lastModificationDate = ((AssessmentResponseRealmProxyInterface) object).realmGet$lastModificationDate();
        if (realmGet$lastModificationDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModificationDateIndex, rowIndex, realmGet$lastModificationDate, false);
        }
        String realmGet$serverDateTime = ((AssessmentResponseRealmProxyInterface) object).realmGet$serverDateTime();
        if (realmGet$serverDateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serverDateTimeIndex, rowIndex, realmGet$serverDateTime, false);
        }

        AssessmentTrial assessmentTrialObj = ((AssessmentResponseRealmProxyInterface) object).realmGet$assessmentTrial();
        if (assessmentTrialObj != null) {
            Long cacheassessmentTrial = cache.get(assessmentTrialObj);
            if (cacheassessmentTrial == null) {
                cacheassessmentTrial = AssessmentTrialRealmProxy.insert(realm, assessmentTrialObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.assessmentTrialIndex, rowIndex, cacheassessmentTrial, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table pointer, column info and key column are resolved once for
     * the whole iterator, and the per-object logic otherwise matches the single-object version.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AssessmentResponse.class);
        long tableNativePtr = table.getNativePtr();
        AssessmentResponseColumnInfo columnInfo = (AssessmentResponseColumnInfo) realm.getSchema().getColumnInfo(AssessmentResponse.class);
        long pkColumnIndex = table.getPrimaryKey();
        AssessmentResponse object = null;
        while (objects.hasNext()) {
            object = (AssessmentResponse) objects.next();
            // Objects already in the cache, whether repeated in the iterator or already reached as
            // links, are skipped so each is written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            // A managed object from this file is recorded with its existing row index so links
            // from later objects can point at it.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            AssessmentResponseRealmProxyInterface primaryKeyValue = (AssessmentResponseRealmProxyInterface) object;
            String materialId = primaryKeyValue.realmGet$materialId();
            long rowIndex = Table.NO_MATCH;
            if (materialId == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, materialId);
            }
            // A duplicate key throws partway through the batch; rows already written stay in the
            // open transaction.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, materialId);
            } else {
                Table.throwDuplicatePrimaryKeyException(materialId);
            }
            cache.put(object, rowIndex);
            String realmGet$title = ((AssessmentResponseRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.numberofSubmissionIndex, rowIndex, ((AssessmentResponseRealmProxyInterface) object).realmGet$numberofSubmission(), false);
            String realmGet$activityAuthorizationData = ((AssessmentResponseRealmProxyInterface) object).realmGet$activityAuthorizationData();
            if (realmGet$activityAuthorizationData != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.activityAuthorizationDataIndex, rowIndex, realmGet$activityAuthorizationData, false);
            }

            Assessment assessmentObj = ((AssessmentResponseRealmProxyInterface) object).realmGet$assessment();
            if (assessmentObj != null) {
                Long cacheassessment = cache.get(assessmentObj);
                if (cacheassessment == null) {
                    cacheassessment = AssessmentRealmProxy.insert(realm, assessmentObj, cache);
                }
                table.setLink(columnInfo.assessmentIndex, rowIndex, cacheassessment, false);
            }
            String realmGet$spaceId = ((AssessmentResponseRealmProxyInterface) object).realmGet$spaceId();
            if (realmGet$spaceId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.spaceIdIndex, rowIndex, realmGet$spaceId, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isGroupAssigneesIndex, rowIndex, ((AssessmentResponseRealmProxyInterface) object).realmGet$isGroupAssignees(), false);
            String realmGet$lastModificationDate = ((AssessmentResponseRealmProxyInterface) object).realmGet$lastModificationDate();
            if (realmGet$lastModificationDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastModificationDateIndex, rowIndex, realmGet$lastModificationDate, false);
            }
            String realmGet$serverDateTime = ((AssessmentResponseRealmProxyInterface) object).realmGet$serverDateTime();
            if (realmGet$serverDateTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serverDateTimeIndex, rowIndex, realmGet$serverDateTime, false);
            }

            AssessmentTrial assessmentTrialObj = ((AssessmentResponseRealmProxyInterface) object).realmGet$assessmentTrial();
            if (assessmentTrialObj != null) {
                Long cacheassessmentTrial = cache.get(assessmentTrialObj);
                if (cacheassessmentTrial == null) {
                    cacheassessmentTrial = AssessmentTrialRealmProxy.insert(realm, assessmentTrialObj, cache);
                }
                table.setLink(columnInfo.assessmentTrialIndex, rowIndex, cacheassessmentTrial, false);
            }
        }
    }

    /**
     * Like insert, but a matching key reuses the existing row instead of failing, and every column
     * is written, so nulls and null links explicitly clear the old values. The result is the row
     * index for object.
     */
    public static long insertOrUpdate(Realm realm, AssessmentResponse object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(AssessmentResponse.class);
        long tableNativePtr = table.getNativePtr();
        AssessmentResponseColumnInfo columnInfo = (AssessmentResponseColumnInfo) realm.getSchema().getColumnInfo(AssessmentResponse.class);
        long pkColumnIndex = table.getPrimaryKey();
        AssessmentResponseRealmProxyInterface primaryKeyValue = (AssessmentResponseRealmProxyInterface) object;
        String materialId = primaryKeyValue.realmGet$materialId();
        long rowIndex = Table.NO_MATCH;
        if (materialId == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, materialId);
        }
        // No duplicate error on a match: the found row is the one overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, materialId);
        }
        cache.put(object, rowIndex);
        String realmGet$title = ((AssessmentResponseRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            // Nulls are written explicitly because the row may already hold an older value that
            // must be cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.numberofSubmissionIndex, rowIndex, ((AssessmentResponseRealmProxyInterface) object).realmGet$numberofSubmission(), false);
        String realmGet$activityAuthorizationData = ((AssessmentResponseRealmProxyInterface) object).realmGet$activityAuthorizationData();
        if (realmGet$activityAuthorizationData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activityAuthorizationDataIndex, rowIndex, realmGet$activityAuthorizationData, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.activityAuthorizationDataIndex, rowIndex, false);
        }

        Assessment assessmentObj = ((AssessmentResponseRealmProxyInterface) object).realmGet$assessment();
        if (assessmentObj != null) {
            Long cacheassessment = cache.get(assessmentObj);
            if (cacheassessment == null) {
                cacheassessment = AssessmentRealmProxy.insertOrUpdate(realm, assessmentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.assessmentIndex, rowIndex, cacheassessment, false);
        } else {
            // A null source link clears any link the existing row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.assessmentIndex, rowIndex);
        }
        String realmGet$spaceId = ((AssessmentResponseRealmProxyInterface) object).realmGet$spaceId();
        if (realmGet$spaceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.spaceIdIndex, rowIndex, realmGet$spaceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.spaceIdIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isGroupAssigneesIndex, rowIndex, ((AssessmentResponseRealmProxyInterface) object).realmGet$isGroupAssignees(), false);
        String realmGet$lastModificationDate = ((AssessmentResponseRealmProxyInterface) object).realmGet$lastModificationDate();
        if (realmGet$lastModificationDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModificationDateIndex, rowIndex, realmGet$lastModificationDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModificationDateIndex, rowIndex, false);
        }
        String realmGet$serverDateTime = ((AssessmentResponseRealmProxyInterface) object).realmGet$serverDateTime();
        if (realmGet$serverDateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serverDateTimeIndex, rowIndex, realmGet$serverDateTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serverDateTimeIndex, rowIndex, false);
        }

        AssessmentTrial assessmentTrialObj = ((AssessmentResponseRealmProxyInterface) object).realmGet$assessmentTrial();
        if (assessmentTrialObj != null) {
            Long cacheassessmentTrial = cache.get(assessmentTrialObj);
            if (cacheassessmentTrial == null) {
                cacheassessmentTrial = AssessmentTrialRealmProxy.insertOrUpdate(realm, assessmentTrialObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.assessmentTrialIndex, rowIndex, cacheassessmentTrial, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.assessmentTrialIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip rules as the batch insert: cached objects
     * are skipped and same-file managed objects are only recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AssessmentResponse.class);
        long tableNativePtr = table.getNativePtr();
        AssessmentResponseColumnInfo columnInfo = (AssessmentResponseColumnInfo) realm.getSchema().getColumnInfo(AssessmentResponse.class);
        long pkColumnIndex = table.getPrimaryKey();
        AssessmentResponse object = null;
        while (objects.hasNext()) {
            object = (AssessmentResponse) objects.next();
            // A repeated object in the iterator is written once; the first occurrence wins.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            AssessmentResponseRealmProxyInterface primaryKeyValue = (AssessmentResponseRealmProxyInterface) object;
            String materialId = primaryKeyValue.realmGet$materialId();
            long rowIndex = Table.NO_MATCH;
            if (materialId == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, materialId);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, materialId);
            }
            cache.put(object, rowIndex);
            String realmGet$title = ((AssessmentResponseRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.numberofSubmissionIndex, rowIndex, ((AssessmentResponseRealmProxyInterface) object).realmGet$numberofSubmission(), false);
            String realmGet$activityAuthorizationData = ((AssessmentResponseRealmProxyInterface) object).realmGet$activityAuthorizationData();
            if (realmGet$activityAuthorizationData != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.activityAuthorizationDataIndex, rowIndex, realmGet$activityAuthorizationData, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.activityAuthorizationDataIndex, rowIndex, false);
            }

            Assessment assessmentObj = ((AssessmentResponseRealmProxyInterface) object).realmGet$assessment();
            if (assessmentObj != null) {
                Long cacheassessment = cache.get(assessmentObj);
                if (cacheassessment == null) {
                    cacheassessment = AssessmentRealmProxy.insertOrUpdate(realm, assessmentObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.assessmentIndex, rowIndex, cacheassessment, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.assessmentIndex, rowIndex);
            }
            String realmGet$spaceId = ((AssessmentResponseRealmProxyInterface) object).realmGet$spaceId();
            if (realmGet$spaceId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.spaceIdIndex, rowIndex, realmGet$spaceId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.spaceIdIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isGroupAssigneesIndex, rowIndex, ((AssessmentResponseRealmProxyInterface) object).realmGet$isGroupAssignees(), false);
            String realmGet$lastModificationDate = ((AssessmentResponseRealmProxyInterface) object).realmGet$lastModificationDate();
            if (realmGet$lastModificationDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastModificationDateIndex, rowIndex, realmGet$lastModificationDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastModificationDateIndex, rowIndex, false);
            }
            String realmGet$serverDateTime = ((AssessmentResponseRealmProxyInterface) object).realmGet$serverDateTime();
            if (realmGet$serverDateTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serverDateTimeIndex, rowIndex, realmGet$serverDateTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serverDateTimeIndex, rowIndex, false);
            }

            AssessmentTrial assessmentTrialObj = ((AssessmentResponseRealmProxyInterface) object).realmGet$assessmentTrial();
            if (assessmentTrialObj != null) {
                Long cacheassessmentTrial = cache.get(assessmentTrialObj);
                if (cacheassessmentTrial == null) {
                    cacheassessmentTrial = AssessmentTrialRealmProxy.insertOrUpdate(realm, assessmentTrialObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.assessmentTrialIndex, rowIndex, cacheassessmentTrial, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.assessmentTrialIndex, rowIndex);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links only down to maxDepth. With
     * maxDepth 0 the root is copied and both links come back null, because each link is requested
     * at depth 1. The cache holds each copy with the smallest depth it was reached at, so shared
     * objects yield one copy.
     */
    public static AssessmentResponse createDetachedCopy(AssessmentResponse realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source, or one beyond the depth limit, gives null, which then becomes a null link
        // in the parent's copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AssessmentResponse unmanagedObject;
        // A first visit creates the unmanaged instance and records it at the current depth before
        // any field is copied, so cycles return this instance.
        if (cachedObject == null) {
            unmanagedObject = new AssessmentResponse();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (AssessmentResponse) cachedObject.object;
            }
            // Reached at a shallower depth than before, so the same instance is refilled and its
            // links get more levels. Example: first seen at depth 2 with maxDepth 2, its links
            // were cut; met again at depth 1, its links are copied to depth 2.
            unmanagedObject = (AssessmentResponse) cachedObject.object;
            // Recording the new minimum stops later visits at this depth or deeper from refilling
            // it again.
            cachedObject.minDepth = currentDepth;
        }
        AssessmentResponseRealmProxyInterface unmanagedCopy = (AssessmentResponseRealmProxyInterface) unmanagedObject;
        AssessmentResponseRealmProxyInterface realmSource = (AssessmentResponseRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        // materialId is set on an unmanaged object, where the setter is a plain field write rather
        // than the throwing proxy setter.
        unmanagedCopy.realmSet$materialId(realmSource.realmGet$materialId());
        unmanagedCopy.realmSet$numberofSubmission(realmSource.realmGet$numberofSubmission());
        unmanagedCopy.realmSet$activityAuthorizationData(realmSource.realmGet$activityAuthorizationData());

        // Deep copy of assessment
        unmanagedCopy.realmSet$assessment(AssessmentRealmProxy.createDetachedCopy(realmSource.realmGet$assessment(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$spaceId(realmSource.realmGet$spaceId());
        unmanagedCopy.realmSet$isGroupAssignees(realmSource.realmGet$isGroupAssignees());
        unmanagedCopy.realmSet$lastModificationDate(realmSource.realmGet$lastModificationDate());
        unmanagedCopy.realmSet$serverDateTime(realmSource.realmGet$serverDateTime());

        // Deep copy of assessmentTrial
        unmanagedCopy.realmSet$assessmentTrial(AssessmentTrialRealmProxy.createDetachedCopy(realmSource.realmGet$assessmentTrial(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of an existing managed row with the values of newObject.
     * Links go through the cache or a recursive copyOrUpdate with update forced to true, so linked
     * objects with matching keys are also overwritten.
     */
    static AssessmentResponse update(Realm realm, AssessmentResponse realmObject, AssessmentResponse newObject, Map<RealmModel, RealmObjectProxy> cache) {
        AssessmentResponseRealmProxyInterface realmObjectTarget = (AssessmentResponseRealmProxyInterface) realmObject;
        AssessmentResponseRealmProxyInterface realmObjectSource = (AssessmentResponseRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$title(realmObjectSource.realmGet$title());
        realmObjectTarget.realmSet$numberofSubmission(realmObjectSource.realmGet$numberofSubmission());
        realmObjectTarget.realmSet$activityAuthorizationData(realmObjectSource.realmGet$activityAuthorizationData());
        Assessment assessmentObj = realmObjectSource.realmGet$assessment();
        if (assessmentObj == null) {
            realmObjectTarget.realmSet$assessment(null);
        } else {
            Assessment cacheassessment = (Assessment) cache.get(assessmentObj);
            if (cacheassessment != null) {
                realmObjectTarget.realmSet$assessment(cacheassessment);
            } else {
                // update is fixed at true here even though copy() passes the caller's flag; nested
                // keyed objects are always merged on this path.
                realmObjectTarget.realmSet$assessment(AssessmentRealmProxy.copyOrUpdate(realm, assessmentObj, true, cache));
            }
        }
        realmObjectTarget.realmSet$spaceId(realmObjectSource.realmGet$spaceId());
        realmObjectTarget.realmSet$isGroupAssignees(realmObjectSource.realmGet$isGroupAssignees());
        realmObjectTarget.realmSet$lastModificationDate(realmObjectSource.realmGet$lastModificationDate());
        realmObjectTarget.realmSet$serverDateTime(realmObjectSource.realmGet$serverDateTime());
        AssessmentTrial assessmentTrialObj = realmObjectSource.realmGet$assessmentTrial();
        if (assessmentTrialObj == null) {
            realmObjectTarget.realmSet$assessmentTrial(null);
        } else {
            AssessmentTrial cacheassessmentTrial = (AssessmentTrial) cache.get(assessmentTrialObj);
            if (cacheassessmentTrial != null) {
                realmObjectTarget.realmSet$assessmentTrial(cacheassessmentTrial);
            } else {
                realmObjectTarget.realmSet$assessmentTrial(AssessmentTrialRealmProxy.copyOrUpdate(realm, assessmentTrialObj, true, cache));
            }
        }
        return realmObject;
    }

    /**
     * Renders a debug string; links show only their type name or "null", so cyclic links cannot
     * cause endless recursion.
     */
    @Override
    public String toString() {
        // Checked first so that printing a deleted or closed object does not throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AssessmentResponse = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{materialId:");
        stringBuilder.append(realmGet$materialId() != null ? realmGet$materialId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numberofSubmission:");
        stringBuilder.append(realmGet$numberofSubmission());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activityAuthorizationData:");
        stringBuilder.append(realmGet$activityAuthorizationData() != null ? realmGet$activityAuthorizationData() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assessment:");
        // Reading the link creates a temporary proxy just to test it for null.
        stringBuilder.append(realmGet$assessment() != null ? "Assessment" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{spaceId:");
        stringBuilder.append(realmGet$spaceId() != null ? realmGet$spaceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isGroupAssignees:");
        stringBuilder.append(realmGet$isGroupAssignees());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastModificationDate:");
        stringBuilder.append(realmGet$lastModificationDate() != null ? realmGet$lastModificationDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serverDateTime:");
        stringBuilder.append(realmGet$serverDateTime() != null ? realmGet$serverDateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assessmentTrial:");
        stringBuilder.append(realmGet$assessmentTrial() != null ? "AssessmentTrial" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the shared state that other proxies and the static helpers use to reach this
     * object's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identity rests on Realm file path, table name and row index, not on field values, so two
     * proxies on the same row hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR of its high and low halves; for small
        // indexes the high half is zero, so row 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share class, Realm file path, table name and row index,
     * whatever their field contents.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass, not instanceof, so an unmanaged AssessmentResponse never equals a proxy, even
        // one with the same values.
        if (o == null || getClass() != o.getClass()) return false;

        AssessmentResponseRealmProxy aAssessmentResponse = (AssessmentResponseRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aAssessmentResponse.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths count as equal, and a null against a non-null
        // path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAssessmentResponse.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last check: the same file and table but a different row index means a different object.
        if (proxyState.getRow$realm().getIndex() != aAssessmentResponse.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
