/*
 * Keeps offline data in the default Realm. This covers answers keyed by material id, records of
 * downloaded files keyed by a normalized URL, assessments and seen marks. Generic save, query and
 * delete helpers report through the two callback interfaces at the end. The blocking methods open
 * an instance, run a transaction and close it. The async helpers queue a transaction on a
 * background thread and call back on the calling thread. Answer rows whose id starts with a parent
 * id plus -sub-question- count as that parent's sub-question answers. File records carry a type
 * that the bulk deletes filter on.
 */
package com.valrorio.winjigostudentmoe.utils;

import com.valrorio.winjigostudentmoe.domain.models.assessments.AnswersRealm;
import com.valrorio.winjigostudentmoe.domain.models.assessments.AssessmentResponse;
import com.valrorio.winjigostudentmoe.domain.models.assessments.MaterialFilesRealm;
import com.valrorio.winjigostudentmoe.domain.models.assessments.answers.AssessmentAnswer;
import com.valrorio.winjigostudentmoe.domain.models.assessments.handout_answer.HandoutAnswer;
import com.valrorio.winjigostudentmoe.domain.models.download.FileDownload;
import com.valrorio.winjigostudentmoe.domain.models.materials.Material;
import com.valrorio.winjigostudentmoe.domain.models.materials.MaterialSeen;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Realm helpers for offline answers, downloaded material files and generic saves and queries; some
 * lookups and queries open the default Realm instance and keep it open.
 */
public class OfflineUtils {

    /**
     * The row is built unmanaged and copied in one transaction. copyToRealmOrUpdate replaces a
     * stored row with the same primary key, so caching again overwrites instead of duplicating.
     */
    public static void cacheAnswer(String courseId, String materialId, AssessmentAnswer assessmentAnswer, HandoutAnswer handoutAnswer) {
        AnswersRealm answersRealm = new AnswersRealm();
        answersRealm.setCourseId(courseId);
        answersRealm.setMaterialId(materialId);
        answersRealm.setAssessmentAnswer(assessmentAnswer);
        answersRealm.setHandoutAnswer(handoutAnswer);

        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(answersRealm);
            }
        });
        realm.close();
    }

    /**
     * Returns the first row whose materialId matches, or null. The row is a live managed object on
     * an instance that is not closed here, so it stays readable on this thread.
     */
    public static AnswersRealm getAnswerById(String materialId) {
        RealmResults<AnswersRealm> results = Realm.getDefaultInstance().where(AnswersRealm.class)
                .equalTo("materialId", materialId)
                .findAll();
        if (results != null && results.size() > 0)
            return results.get(0);
        return null;
    }

    public static boolean isMaterialAnswerExist(String materialId) {
        Realm realm = Realm.getDefaultInstance();
        AnswersRealm answersRealm = realm.where(AnswersRealm.class)
                .equalTo(RealmConsts.ConstColumns.Column_materialId, materialId)
                .findFirst();

        // The result is reduced to a boolean before close, since a managed object cannot be read
        // once its instance is closed.
        boolean exists = answersRealm != null;
        realm.close();
        return exists;
    }

    /**
     * Removes the material's answer, its sub-question answers and its image question paper entry.
     * For m1 the queries delete the row with id exactly m1 and rows starting with
     * m1-sub-question-, while a row for m10 matches neither.
     */
    public static void deleteAnswer(String materialId) {

        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                // Delete parent answer
                realm.where(AnswersRealm.class)
                        .equalTo("materialId", materialId)
                        .findAll().deleteAllFromRealm();

                // Delete sub questions answers
                realm.where(AnswersRealm.class)
                        .beginsWith("materialId", materialId + "-sub-question-")
                        .findAll().deleteAllFromRealm();

                // Remove image question paper
                ImageQuestionPaper.getQuestionPaper().clear(materialId);
            }
        });
        realm.close();
    }

    /**
     * Unlike deleteAnswer, this keeps the parent answer and the image question paper.
     */
    public static void deleteSubQuestionAnswers(String materialId) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Delete sub questions answers
                RealmResults<AnswersRealm> answersRealms = realm.where(AnswersRealm.class)
                        .beginsWith("materialId", materialId + "-sub-question-")
                        .findAll();
                if (answersRealms != null && !answersRealms.isEmpty()) {
                    answersRealms.deleteAllFromRealm();
                }
            }
        });
        realm.close();
    }

    /**
     * Deletes every AnswersRealm row, sub-questions included, but leaves image question papers as
     * they are.
     */
    public static void deleteAllAnswers() {

        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                realm.where(AnswersRealm.class)
                        .findAll().deleteAllFromRealm();
            }
        });
        realm.close();

    }

    public static void cacheMaterialFile(String fileUrl, String materialId, String filePath, String type) {
        // getMaterialFileByUrl and deleteMaterialFile normalize the URL with the same call, so all
        // three agree on the stored key. Storing the raw URL would make later lookups miss.
        fileUrl = Utils.getPartialEncodedPartialUrl(fileUrl);

        MaterialFilesRealm materialFilesRealm = new MaterialFilesRealm();
        materialFilesRealm.setMaterialId(materialId);
        materialFilesRealm.setFilePath(filePath);
        materialFilesRealm.setFileUrl(fileUrl);
        // deleteAllMaterialFiles removes rows of type material and deleteAllAssessmentFiles
        // removes rows of type assessment. Any other value survives both.
        materialFilesRealm.setType(type);

        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(materialFilesRealm);
            }
        });
        realm.close();
    }

    /**
     * Returns the managed record for the normalized URL, or null, from an instance left open.
     */
    public static MaterialFilesRealm getMaterialFileByUrl(String fileUrl) {
        fileUrl = Utils.getPartialEncodedPartialUrl(fileUrl);

        MaterialFilesRealm result = Realm.getDefaultInstance().where(MaterialFilesRealm.class)
                .equalTo("fileUrl", fileUrl)
                .findFirst();

        return result;
    }

    public static void deleteAllMaterialFiles() {

        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                realm.where(MaterialFilesRealm.class)
                        .equalTo("type", "material")
                        .findAll().deleteAllFromRealm();
            }
        });
        realm.close();

    }

    public static void deleteMaterialFile(String fileUrl) {
        // Held in a final local because the anonymous transaction class can only capture
        // effectively final variables, and the parameter would not be one after reassignment.
        final String actualUrl = Utils.getPartialEncodedPartialUrl(fileUrl);

        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                realm.where(MaterialFilesRealm.class)
                        .equalTo("fileUrl", actualUrl)
                        .findAll().deleteAllFromRealm();
            }
        });
        realm.close();

    }


    public static void deleteAllAssessmentFiles() {

        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                realm.where(MaterialFilesRealm.class)
                        .equalTo("type", "assessment")
                        .findAll().deleteAllFromRealm();
            }
        });
        realm.close();

    }

    /**
     * Derives the id of a material's final handout answer: m1 becomes m1_final_asm.
     */
    public static String getHandoutAnswerId(String materialId) {
        return materialId + "_final_asm";
    }

    /**
     * Writes on Realm's background thread. insertOrUpdate replaces a row with the same primary key
     * and returns nothing. The caller's instance stays open until one of the two callbacks runs,
     * and each callback closes it before notifying.
     */
    public static void save(final RealmObject model, final EditCallback callback) {
        final Realm callerRealm = Realm.getDefaultInstance();
        callerRealm.executeTransactionAsync((realm) -> {
            realm.insertOrUpdate(model);
        }, () -> {
            callerRealm.close();
            callback.onSuccess();
        }, (error) -> {
            callerRealm.close();
            callback.onError(error);
        });
    }

    /**
     * Like save, but the whole list goes in one transaction, so a failure writes none of it.
     */
    public static void saveAll(final RealmList models, final EditCallback callback) {
        final Realm callerRealm = Realm.getDefaultInstance();
        callerRealm.executeTransactionAsync((realm) -> {
            realm.insertOrUpdate(models);
        }, () -> {
            callerRealm.close();
            callback.onSuccess();
        }, (error) -> {
            callerRealm.close();
            callback.onError(error);
        });
    }

    /**
     * Keeps a seen mark locally: a MaterialSeen row that sync sends later, and the stored material
     * marked as seen. Errors from the save are ignored.
     */
    public static void keepMaterialSeen(String materialId) {
        MaterialSeen materialSeen = new MaterialSeen();
        materialSeen.realmSet$materialId(materialId);
        save(materialSeen, new EditCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(Throwable error) {

            }
        });
        // Runs without waiting for the save above; the two are separate async transactions.
        setMaterialSeen(materialId);
    }

    /**
     * Flags the stored Material with this id as seen, in a background transaction whose outcome is
     * not reported.
     */
    public static void setMaterialSeen(String materialId) {
        final Realm realm = Realm.getDefaultInstance();
        realm.executeTransactionAsync((realm1) -> {
            Material material = realm1.where(Material.class)
                    .equalTo("materialId", materialId)
                    .findFirst();
            material.realmSet$isMaterialSeenByCurrentUser(true);

        }, () -> {
        }, (error) -> {
        });
        realm.close();
    }

    /**
     * findAllAsync returns at once. The listener fires when the query completes and again when the
     * results change, so callback can run many times. An empty result arrives as onError with a
     * null error. The catch only covers failures thrown while setting up the query.
     */
    public static void findAll(Class c, GetCallback callback) {
        try {
            RealmResults results = Realm.getDefaultInstance().where(c).findAllAsync();
            results.addChangeListener(new RealmChangeListener<RealmResults>() {
                @Override
                public void onChange(RealmResults realmResults) {
                    if (realmResults != null && !realmResults.isEmpty())
                        callback.onSuccess(realmResults);
                    else callback.onError(null);
                }
            });
        } catch (Exception e) {
            callback.onError(e);
        }
    }

    /**
     * Same as the other findAll, limited to rows whose key column equals value.
     */
    public static void findAll(Class c, String key, String value, GetCallback callback) {
        try {
            RealmResults results = Realm.getDefaultInstance().where(c).equalTo(key, value).findAllAsync();
            results.addChangeListener(new RealmChangeListener<RealmResults>() {
                @Override
                public void onChange(RealmResults realmResults) {
                    if (realmResults != null && !realmResults.isEmpty())
                        callback.onSuccess(realmResults);
                    else callback.onError(null);
                }
            });
        } catch (Exception e) {
            callback.onError(e);
        }
    }

    /**
     * Deletes every row of clazz whose column equals value, then calls one of the callbacks on the
     * calling thread.
     */
    public static void delete(Class clazz, String columnName, String value, EditCallback callback) {
        final Realm realm = Realm.getDefaultInstance();
        realm.executeTransactionAsync((realm1) -> {
            realm1.where(clazz)
                    .equalTo(columnName, value)
                    .findAll()
                    .deleteAllFromRealm();
        }, () -> {
            callback.onSuccess();
        }, (error) -> {
            callback.onError(error);
        });
        realm.close();
    }

    /**
     * A class with no rows still reports success, since deleting empty results does not fail.
     */
    public static void deleteAll(Class clazz, EditCallback callback) {
        final Realm realm = Realm.getDefaultInstance();
        realm.executeTransactionAsync((realm1) -> {
            realm1.where(clazz)
                    .findAll()
                    .deleteAllFromRealm();
        }, () -> {
            callback.onSuccess();
        }, (error) -> {
            callback.onError(error);
        });
        realm.close();
    }

    //region Material

    public static boolean isMaterialExist(String materialId) {
        Realm realm = Realm.getDefaultInstance();
        Material isMaterialExist = realm.where(Material.class)
                .equalTo(RealmConsts.ConstColumns.Column_materialId, materialId)
                .findFirst();

        boolean exists = isMaterialExist != null;
        realm.close();
        return exists;
    }
    //endregion


    public static AssessmentResponse getAssessment(String materialId) {
        // Returns the first stored assessment for the material, or null, as a managed object.
        RealmResults<AssessmentResponse> results = Realm.getDefaultInstance().where(AssessmentResponse.class)
                .equalTo("materialId", materialId)
                .findAll();
        if (results != null && results.size() > 0)
            return results.get(0);
        return null;

    }

    /**
     * An assessment counts as downloaded only when its Material row exists, its stored response
     * holds an assessment, and every file that assessment lists is on disk. Files are looked for
     * under the material's folder for this course. An assessment that lists no files passes on the
     * first two checks alone.
     */
    public static boolean isAssessmentDownloaded(String courseId, String materialId) {
        if (!OfflineUtils.isMaterialExist(materialId))
            return false;

        AssessmentResponse assessmentResponse = getAssessment(materialId);
        if (assessmentResponse == null || assessmentResponse.getAssessment() == null)
            return false;

        ArrayList<FileDownload> fileDownloads = Utils.getFilesFromAssessment(assessmentResponse.getAssessment());

        if (!fileDownloads.isEmpty()) {

            for (FileDownload fileDownload : fileDownloads) {

                // For a file a.pdf the path is the material folder from getMaterialFilePath, then
                // the separator and a.pdf. The first missing file ends the check.
                if (!Utils.isFilePathExist(Utils.getMaterialFilePath(courseId, materialId) + File.separator + fileDownload.getFileName())) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Typed by row class; the findAll helpers use it raw.
     */
    public interface GetCallback<T> {
        void onSuccess(RealmResults<T> results);

        void onError(Throwable error);

    }

    /**
     * Outcome of save and delete; onError receives the Realm error.
     */
    public interface EditCallback {
        void onSuccess();

        void onError(Throwable error);

    }
}
