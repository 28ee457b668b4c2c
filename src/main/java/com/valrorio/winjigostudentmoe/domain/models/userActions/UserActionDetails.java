/*
 * Collects the context attached to a user action before it is turned into JSON: the student's
 * organization and school, the course, grade, subject and current term, plus question or material
 * specifics. Every constructor chains to the no-argument one, which fills the organization and
 * school fields only when the user has XAPI enabled. Each constructor except that one then calls
 * assignExternalCourseDataValues, which copies from a static ExternalCourseData that must be
 * installed beforehand through setExternalCourseData. Every field is a reference type, so anything
 * left unset stays null, and a default Gson drops it from the output.
 */
package com.valrorio.winjigostudentmoe.domain.models.userActions;

import android.util.Log;
import android.webkit.MimeTypeMap;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.domain.models.assessments.Question;
import com.valrorio.winjigostudentmoe.domain.models.courses.ExternalCourseData;
import com.valrorio.winjigostudentmoe.domain.models.materials.Material;
import com.valrorio.winjigostudentmoe.domain.models.user_info.OrganizationTerm;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.util.Date;

public class UserActionDetails {
    @Expose
    @SerializedName(value = "assessmentId")
    public String assessmentId;

    @Expose
    @SerializedName(value = "questionType")
    public String questionType;

    @Expose
    @SerializedName(value = "externalQuestionId")
    public String externalQuestionId;

    @Expose
    @SerializedName(value = "externalParentId")
    public String externalParentId;

    @Expose
    @SerializedName(value = "parentId")
    public String parentId;

    @Expose
    @SerializedName(value = "currentTime")
    public Double currentTime;

    @Expose
    @SerializedName(value = "duration")
    public Long duration;

    @Expose
    @SerializedName(value = "typeShortName")
    public String typeShortName;

    @Expose
    @SerializedName(value = "fileExtension")
    public String fileExtension;

    @Expose
    @SerializedName(value = "fileContentType")
    public String fileContentType;

    @Expose
    @SerializedName(value = "isSupportXAPI")
    public Boolean isSupportXAPI;

    @Expose
    @SerializedName(value = "organizationId")
    public String organizationId;

    @Expose
    @SerializedName(value = "externalCourseId")
    public String externalCourseId;

    @Expose
    @SerializedName(value = "externalSubjectId")
    public String externalSubjectId;

    @Expose
    @SerializedName(value = "externalGradeId")
    public String externalGradeId;

    @Expose
    @SerializedName(value = "courseId")
    public Integer courseId;

    @Expose
    @SerializedName(value = "subjectId")
    public Integer subjectId;

    @Expose
    @SerializedName(value = "gradeId")
    public Integer gradeId;

    @Expose
    @SerializedName(value = "studentExternalSchoolId")
    public String studentExternalSchoolId;

    @Expose
    @SerializedName(value = "studentSchoolId")
    public String studentSchoolId;

    @Expose
    @SerializedName(value = "termNumber")
    public Integer termNumber;

    @Expose
    @SerializedName(value = "courseSchoolId")
    public String courseSchoolId;

    @Expose
    @SerializedName(value = "courseExternalSchoolId")
    public String courseExternalSchoolId;

    /**
     * Shared by all instances and kept between actions; while it is null, no course, grade,
     * subject or term values are added.
     */
    private static ExternalCourseData externalCourseData;

    /**
     * Only one of the two student school ids is set: the external one wins when it is present,
     * otherwise the internal schoolId is used.
     */
    UserActionDetails() {
        if (Member.getUserInfo().isEnableXAPI) {
            isSupportXAPI = true;
            organizationId = Member.getUserInfo().organizationId;
            if (Member.getUserInfo().externalSchoolId != null)
                studentExternalSchoolId = Member.getUserInfo().externalSchoolId;
            else
                studentSchoolId = Member.getUserInfo().schoolId;
        }
    }

    UserActionDetails(Question question, int courseId, String parentId) {
        this(question, courseId, null, parentId);
    }

    /**
     * The int courseId argument is stored as assessmentId, while the courseId field is filled
     * separately from the static course data.
     */
    UserActionDetails(Question question, int courseId, Long durationInMillis, String parentId) {
        this();
        assignExternalCourseDataValues();
        duration = durationInMillis;
        assessmentId = String.valueOf(courseId);
        // The question must supply a unique type name, since questionTypeShortName dereferences
        // it.
        questionType = questionTypeShortName(question.getQuestionTypeUniqueName());
        if (Member.getUserInfo().isEnableXAPI) {
            if (question.getExternalQuestionId() != null && !question.getExternalQuestionId().isEmpty())
                externalQuestionId = question.getExternalQuestionId();
            // A non-empty parentId argument goes to externalParentId and takes priority. Only when
            // it is null or empty is the question's own parent id used, and that goes to the
            // parentId field instead.
            if (parentId != null && !parentId.isEmpty())
                this.externalParentId = parentId;
            else if (question.getParentId() != null && !question.getParentId().isEmpty())
                this.parentId = question.getParentId();
        }
    }

    UserActionDetails(Material material, Double currentTime) {
        this(material, currentTime, null, null);
    }

    public UserActionDetails(String typeShortName, String fileContentType) {
        this(null, null, typeShortName, fileContentType);
    }

    private UserActionDetails(Material material, Double currentTime, String typeShortName, String fileContentType) {
        this();
        assignExternalCourseDataValues();
        // A null material marks the public (typeShortName, fileContentType) path, which copies the
        // two values as given and sets no currentTime or file extension.
        if (material != null) {
            this.currentTime = currentTime;
            // The material type is lower-cased here, so it must not be null.
            this.typeShortName = material.realmGet$materialType().toLowerCase();
            // The download URL is preferred, and the plain URL is used only when there is no
            // download URL. With neither, the extension and content type stay null.
            if (material.realmGet$downloadUrl() != null && !material.realmGet$downloadUrl().isEmpty()) {
                fileExtension =
                        MimeTypeMap
                                .getFileExtensionFromUrl(Utils.getPartialEncodedPartialUrl(material.realmGet$downloadUrl()))
                                .toLowerCase();
                // The content type comes from Android's MIME table keyed by extension, so it is
                // null for an extension the table does not know.
                this.fileContentType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
                // An empty extension, as returned for a URL whose path has none, is stored as null
                // so that Gson leaves it out.
                if (fileExtension.isEmpty())
                    fileExtension = null;
            } else if (material.realmGet$url() != null && !material.realmGet$url().isEmpty()) {
                fileExtension = MimeTypeMap
                        .getFileExtensionFromUrl(Utils.getPartialEncodedPartialUrl(material.realmGet$url()))
                        .toLowerCase();
                this.fileContentType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
                if (fileExtension.isEmpty())
                    fileExtension = null;
            }
        } else {
            this.typeShortName = typeShortName;
            this.fileContentType = fileContentType;
        }
    }

    /**
     * Returns the text after the last dot, or the whole name when there is no dot. For example,
     * "x.y.MultipleChoice" gives "MultipleChoice", and "a." gives an empty string.
     */
    private String questionTypeShortName(String uniqueName) {
        int lastDotIndex = uniqueName.lastIndexOf(".");
        if (lastDotIndex == -1)
            return uniqueName;

        return uniqueName.substring(lastDotIndex + 1);
    }

    /**
     * Replaces the shared course data for all details built afterwards, and passing null turns the
     * course fields off. Instances already built keep the values they copied.
     */
    public static void setExternalCourseData(ExternalCourseData externalCourseData) {
        UserActionDetails.externalCourseData = externalCourseData;
    }

    private void assignExternalCourseDataValues() {
        if (externalCourseData == null)
            return;

        // The term number is set whether or not XAPI is enabled, unlike the id fields below.
        termNumber = getTermNumber();

        // Each pair sets either the external id or the internal id, never both, and the external
        // value wins when it is non-null. The organizationId set here overwrites the one copied
        // from the user in the no-argument constructor.
        if (Member.getUserInfo().isEnableXAPI) {
            if (externalCourseData.externalCourseId != null)
                externalCourseId = externalCourseData.externalCourseId;
            else
                courseId = externalCourseData.courseId;

            if (externalCourseData.externalGradeId != null)
                externalGradeId = externalCourseData.externalGradeId;
            else
                gradeId = externalCourseData.gradeId;

            if (externalCourseData.externalSubjectId != null)
                externalSubjectId = externalCourseData.externalSubjectId;
            else
                subjectId = externalCourseData.subjectId;

            if (externalCourseData.courseExternalSchoolId != null)
                courseExternalSchoolId = externalCourseData.courseExternalSchoolId;
            else
                courseSchoolId = externalCourseData.courseSchoolId;

            organizationId = externalCourseData.organizationId;

        }
    }

    /**
     * Returns the number of the first term whose start and end strictly enclose the current
     * moment, so a moment exactly on a boundary matches no term. If no term matches, the result is
     * null. If the term list is null or a date fails to parse or compare, the exception is logged
     * and null is also returned.
     */
    private Integer getTermNumber() {
        Date currentDate = new Date();
        try {
            for (OrganizationTerm term : externalCourseData.organizationTerms) {
                Date startDate = Utils.getDate(term.startDate);
                Date endDate = Utils.getDate(term.endDate);

                if (currentDate.after(startDate) && currentDate.before(endDate)) {
                    return term.termNumber;
                }
            }
        } catch (Exception e) {
            Log.e(UserActionDetails.class.getSimpleName(), "Failed to get term number");
        }
        return null;
    }
}
