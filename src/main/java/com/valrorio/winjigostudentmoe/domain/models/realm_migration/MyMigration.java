/*
 * Upgrades the local Realm schema from the version the stored database has to the current one.
 * Each block checks the running version counter and then increments it, so the blocks run one
 * after another from the stored version onward: a database at version 7 runs the blocks for 7, 8,
 * 9 and 10 in that order. Every step only creates classes or adds fields and links, and none
 * removes or renames anything.
 */
package com.valrorio.winjigostudentmoe.domain.models.realm_migration;

import android.util.Log;

import com.valrorio.winjigostudentmoe.domain.models.assessments.Question;
import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.Recording;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class MyMigration implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();

        // Copied to a local counter so each block can advance it and hand over to the next block
        // within the same call.
        long localOldVersion = oldVersion;
        if (localOldVersion == 0) {
            Log.d("","");
            // The new class must exist before Answer can link to it, so it is created first and
            // its schema object is passed to the link.
            RealmObjectSchema answerFileData = schema.create("AnswerFileData")
                    .addField("id", String.class)
                    .addField("name", String.class)
                    .addField("size", String.class)
                    .addField("contentType", String.class)
                    .addField("imageBase64", String.class)
                    .addField("url",String.class);

            schema.get("Answer").addRealmObjectField("answerFileData", answerFileData);
            localOldVersion++;
        }

        if (localOldVersion == 1) {
            schema.get("AssessmentAnswer").addField("serializedOriginalQuestions", String.class);
            localOldVersion++;
        }
        // Kept so the counter still steps past version 2 and reaches the later blocks.
        if (localOldVersion == 2) {
            // No schema changes in this version
            localOldVersion++;
        }
        if (localOldVersion == 3) {
            RealmObjectSchema questionTextBody = schema.create("QuestionTextBody")
                    .addField("paragraphPhrase", String.class);
            schema.get("Question").addRealmObjectField("questionTextBody", questionTextBody);
            // Links Question to a list of itself, looked up by the model class's simple name,
            // which must match the stored class name.
            schema.get("Question").addRealmListField("subQuestions", schema.get(Question.class.getSimpleName()));
            localOldVersion++;
        }

        if (localOldVersion == 4) {
            // Boxed Boolean makes the new field nullable in Realm, so existing rows get null; a
            // primitive boolean would make the field required instead.
            schema.get("AssessmentAnswer").addField("isTimeExceeded", Boolean.class);
            localOldVersion++;
        }

        if (localOldVersion == 5) {
            RealmObjectSchema assessment = schema.get("Assessment");
            assessment.addField("allowExceedingTime",Boolean.class);
            assessment.addField("time", Integer.class);
            localOldVersion++;
        }

        if (localOldVersion == 6) {
            RealmObjectSchema assessmentResponse = schema.get("AssessmentResponse");
            assessmentResponse.addField("serverDateTime", String.class);

            schema.get("Material").addField("serverDateTime",String.class);

            // Created before AssessmentResponse links to it; inProgress uses primitive boolean, so
            // that field is required and cannot be null.
            RealmObjectSchema assessmentTrial = schema.create("AssessmentTrial")
                    .addField("id",Long.class)
                    .addField("inProgress", boolean.class)
                    .addField("creationTime",String.class)
                    .addField("serverDateTime",String.class);

            assessmentResponse.addRealmObjectField("assessmentTrial",assessmentTrial);

            schema.get("AssessmentAnswer").addField("trialId", int.class);

            localOldVersion++;
        }

        if (localOldVersion == 7) {
            schema.get("Material").addField("ltiTitle",String.class);
            localOldVersion++;
        }

        if (localOldVersion == 8) {
            // Named after the Recording model class so the created schema matches the class Realm
            // maps it to.
            RealmObjectSchema recordingsSchema = schema.create(Recording.class.getSimpleName())
                    .addField("name", String.class)
                    .addField("url", String.class);

            schema.get("Session").addRealmListField("recordings", recordingsSchema);
            localOldVersion++;
        }

        if (localOldVersion == 9) {
            RealmObjectSchema questionSchema = schema.get("Question");
            questionSchema.addField("externalQuestionId",String.class);
            questionSchema.addField("parentId",String.class);
            localOldVersion++;
        }
        if (localOldVersion == 10) {
            RealmObjectSchema assessmentSchema = schema.get("Assessment");
            assessmentSchema.addField("enablePublishingScore",boolean.class);
        }
    }
}
