/*
 * Turns the answers held on an assessment's questions into Answer records for submission, and puts
 * stored answers back onto questions. createAnswerModel copies the assessment's identifiers and
 * fills the record through getAnswers. getAnswers walks the questions in order and lets
 * getOneQuestionAnswers encode each by type: an option title, free text, a JSON array of titles,
 * pipe-joined blanks, or image data. A comprehension question contributes its sub-questions'
 * answers, after fillAnswer restores stored sub-answers onto them. fillAnswer reverses the same
 * encodings by position, getNumOfAnsweredQuestions counts answered questions per type, and
 * prepareFillQuestions spreads pipe-joined text over one option per blank.
 */
package com.valrorio.winjigostudentmoe.utils;

import android.util.Log;

import com.valrorio.winjigostudentmoe.MyApplication;
import com.valrorio.winjigostudentmoe.domain.models.assessments.AnswerFileData;
import com.valrorio.winjigostudentmoe.domain.models.assessments.AnswersRealm;
import com.valrorio.winjigostudentmoe.domain.models.assessments.AssessmentResponse;
import com.valrorio.winjigostudentmoe.domain.models.assessments.Option;
import com.valrorio.winjigostudentmoe.domain.models.assessments.Question;
import com.valrorio.winjigostudentmoe.domain.models.assessments.answers.Answer;
import com.valrorio.winjigostudentmoe.domain.models.assessments.answers.AssessmentAnswer;

import io.realm.RealmList;

import java.util.Arrays;

import org.json.JSONArray;

public class AssessmentUtils {
    public static final String TAG = AssessmentUtils.class.getName();

    /**
     * The trial id is set only when the response has a trial with an id; timeExceeded is stored as
     * passed in.
     */
    public static AssessmentAnswer createAnswerModel(AssessmentResponse assessment, Boolean timeExceeded) {
        AssessmentAnswer assessmentAnswer = new AssessmentAnswer();
        assessmentAnswer.setAnswers(new RealmList<>());
        assessmentAnswer.setTitle(assessment.getAssessment().getTitle());
        assessmentAnswer.setAssessmentId(assessment.getAssessment().getId());
        assessmentAnswer.setLastModificationDate(assessment.getLastModificationDate());
        assessmentAnswer.setMaterialId(assessment.getMaterialId());
        assessmentAnswer.setEncryptedAuthorizationData(assessment.getActivityAuthorizationData());
        assessmentAnswer.setSerializedOriginalQuestions(assessment.getAssessment().getSerializedOriginalQuestions());
        assessmentAnswer.setTimeExceeded(timeExceeded);
        if (assessment.getAssessmentTrial() != null && assessment.getAssessmentTrial().getId() != null)
            assessmentAnswer.setTrialId(assessment.getAssessmentTrial().getId().intValue());
        assessmentAnswer.getAnswers().addAll(getAnswers(assessment.getMaterialId(),assessment.getAssessment().getQuestions()));
        Log.i(TAG, assessment.getMaterialId()+", createAnswerModel: "+assessmentAnswer);

        return assessmentAnswer;
    }

    /**
     * Stored sub-question answers are looked up under the material id, this text and the question
     * id; e.g. material m1 and question 7 give m1-sub-question-7.
     */
    public static final String SUB_QUESTION_ANSWERS_PREFIX = "-sub-question-";
    /**
     * Prepended to base64 image answers so they form a PNG data URI.
     */
    public static final String QUESTION_IMAGE_ANSWER_PREFIX = "data:image/png;base64,";

    /**
     * Each question's index becomes its answer order. Comprehension answers come from a nested
     * call over the sub-questions, so their orders restart from 0: a comprehension with three
     * sub-questions yields answers ordered 0, 1 and 2 whatever its own position.
     */
    public static RealmList<Answer> getAnswers(String materialId,RealmList<Question> questions) {
        Log.i(TAG, materialId+", getAnswers: "+questions.size());
        RealmList<Answer> answers = new RealmList<>();
        for (int i = 0; i < questions.size(); i++) {
            RealmList<Answer> questionAnswers = getOneQuestionAnswers(materialId,questions.get(i), i);
            answers.addAll(questionAnswers);
        }
        return answers;
    }

    /**
     * Loads the stored record for this question's sub-questions and applies it to them; nothing
     * changes when no record is found.
     */
    public static void fillAnswer(String materialId, Question question) {
        RealmList<Question> subQuestions = question.getSubQuestions();
        AnswersRealm answersRealm = OfflineUtils.getAnswerById(materialId+SUB_QUESTION_ANSWERS_PREFIX + question.getId());
        fillAnswer(subQuestions, answersRealm);
    }

    /**
     * Applies stored answers by position: the i-th stored answer goes to the i-th sub-question.
     * The stored list must therefore be in the same order and hold at least as many entries, since
     * the lookup sits outside the try. Returns at once when the record or its assessment answer is
     * null.
     */
    public static void fillAnswer(RealmList<Question> subQuestions, AnswersRealm answersRealm) {
        if(answersRealm == null || answersRealm.getAssessmentAnswer() == null) {
            return;
        }
        for (int i = 0; i < subQuestions.size(); i++) {
            Question question = subQuestions.get(i);
            Answer ans = answersRealm.getAssessmentAnswer().getAnswers().get(i);
            // A failure on one sub-question, such as stored text that is not a JSON array, is
            // printed and the loop moves on to the next.
            try {
                if (question.getQuestionTypeUniqueName().equals("assessment.questions.truefalse")
                        || question.getQuestionTypeUniqueName().equals("assessment.questions.mcq")) {
                    // Selects the first option whose title equals the stored text; the other
                    // options keep their state.
                    for (int optionNum = 0; optionNum < question.getBody().getOptions().size(); optionNum++) {
                        if (question.getBody().getOptions().get(optionNum).getTitle().equals(ans.getAnswerText())) {
                            question.getBody().getOptions().get(optionNum).setSelected(true);
                            break;
                        }
                    }
                } else if (question.getQuestionTypeUniqueName().equals("assessment.questions.order")) {
                    // Order answers are a JSON array of titles. They overwrite the question-body
                    // option titles in sequence and mark each one selected; e.g. ["B","A"] makes
                    // the first two titles B and A.
                    JSONArray selectedArr = new JSONArray(ans.getAnswerText());
                    for (int optionNum = 0; optionNum < selectedArr.length(); optionNum++) {
                        question.getQuestionBody().getOptions().get(optionNum).setTitle(selectedArr.get(optionNum).toString());
                        question.getQuestionBody().getOptions().get(optionNum).setSelected(true);
                    }
                } else if (question.getQuestionTypeUniqueName().equals("assessment.questions.shortanswer")
                        || question.getQuestionTypeUniqueName().equals("assessment.questions.essay")) {
                    question.setAnswerText(ans.getAnswerText());
                } else if (question.getQuestionTypeUniqueName().equals("assessment.questions.matching")) {
                    JSONArray selectedArr = new JSONArray(ans.getAnswerText());
                    for (int optionNum = 0; optionNum < selectedArr.length(); optionNum++) {
                        question.getQuestionBody().getOptions().get(optionNum).setTitle(selectedArr.get(optionNum).toString());
                        question.getQuestionBody().getOptions().get(optionNum).setSelected(true);
                        // Matching also marks the fixed option at the same index, which
                        // getNumOfAnsweredQuestions checks.
                        question.getBody().getFixedOptions().get(optionNum).setSelected(true);
                    }
                } else if (question.getQuestionTypeUniqueName().equals("assessment.questions.image")) {
                    question.setAnswerText(ans.getAnswerText());
                } else if (question.getQuestionTypeUniqueName().equals("assessment.questions.multiresponse")) {
                    JSONArray selectedArr = new JSONArray(ans.getAnswerText());
                    // Selects every option whose title appears anywhere in the stored JSON array.
                    for (int optionNum = 0; optionNum < question.getBody().getOptions().size(); optionNum++) {
                        for (int selectedOption = 0; selectedOption < selectedArr.length(); selectedOption++) {
                            if (question.getBody().getOptions().get(optionNum).getTitle().equals(selectedArr.get(selectedOption))) {
                                question.getBody().getOptions().get(optionNum).setSelected(true);
                                break;
                            }
                        }
                    }
                } else if (question.getQuestionTypeUniqueName().equals("assessment.questions.fillInTheBlanks")) {
                    question.setAnswerText(ans.getAnswerText());
                    // Rebuilds the per-blank option titles from the restored pipe-joined text.
                    prepareFillQuestions(question);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Counts per question type. For comprehension it first restores stored sub-answers, which
     * changes the sub-questions' state. In this switch both continue and break move on to the next
     * question, since break only leaves the switch.
     */
    public static int getNumOfAnsweredQuestions(String materialId, RealmList<Question> questions) {
        int numOfAnsweredQuestion = 0;
        for (int i = 0; i < questions.size(); i++) {
            Question currentQuestion = questions.get(i);
            switch (currentQuestion.getQuestionTypeUniqueName()) {
                case "assessment.questions.shortanswer"://ShortAnswer
                case "assessment.questions.essay"://Essay
                    if (currentQuestion.getAnswerText() == null || currentQuestion.getAnswerText().isEmpty()) {
                        continue;
                    } else {
                        numOfAnsweredQuestion++;
                        break;
                    }
                case "assessment.questions.order"://Order
                    // Counted when there is answer text or the first question-body option is
                    // selected, which fillAnswer sets on restore; the option list must not be
                    // empty.
                    if ((currentQuestion.getAnswerText() == null || currentQuestion.getAnswerText().isEmpty())
                            && !currentQuestion.getQuestionBody().getOptions().get(0).isSelected()) {
                        continue;
                    } else {
                        numOfAnsweredQuestion++;
                        break;
                    }
                case "assessment.questions.matching"://Matching
                    // Same rule as order, but it checks the first fixed option.
                    if ((currentQuestion.getAnswerText() == null || currentQuestion.getAnswerText().isEmpty())
                            && !currentQuestion.getBody().getFixedOptions().get(0).isSelected()) {
                        continue;
                    } else {
                        numOfAnsweredQuestion++;
                        break;
                    }
                case "assessment.questions.fillInTheBlanks"://FillInTheBlanks
                    for (int selectedOptionNum = 0; selectedOptionNum < currentQuestion.getBody().getOptions().size(); selectedOptionNum++) {
                        // Counted once if any option has a non-empty title or the answer text is
                        // non-null, even if empty; with no options it is not counted.
                        if ((currentQuestion.getBody().getOptions().get(selectedOptionNum).getTitle() != null && !currentQuestion.getBody().getOptions().get(selectedOptionNum).getTitle().isEmpty()) || currentQuestion.getAnswerText() != null) {
                            numOfAnsweredQuestion++;
                            break;
                        }
                    }
                    break;
                case "assessment.questions.image"://Image
                    // Counted if there is file data, answer text, or a cached file under the image
                    // file's id in the app cache directory.
                    if (currentQuestion.getAnswerFileData() != null || currentQuestion.getAnswerText() != null ||
                            CacheFiles.getCacheFiles().isCacheExists(MyApplication.getContext().getCacheDir(),currentQuestion.getQuestionImageFile().getId())) {
                        numOfAnsweredQuestion++;
                        break;
                    } else {
                        continue;
                    }
                case "assessment.questions.comprehension"://Comprehension
                    fillAnswer(materialId,currentQuestion);
                    // Counts one only when every sub-question is answered; e.g. two answered out
                    // of three add nothing.
                    int numOfAnsweredSubQuestion = getNumOfAnsweredQuestions(materialId,currentQuestion.getSubQuestions());
                    if (numOfAnsweredSubQuestion == currentQuestion.getSubQuestions().size()) {
                        numOfAnsweredQuestion++;
                    }
                    break;
                // Any selected option makes the question answered.
                default://TrueFalse || MCQ || MultipleResponse
                    boolean isSelected = false;
                    for (int selectedOptionNum = 0; selectedOptionNum < currentQuestion.getBody().getOptions().size(); selectedOptionNum++) {
                        if (currentQuestion.getBody().getOptions().get(selectedOptionNum).isSelected()) {
                            isSelected = true;
                            break;
                        }
                    }
                    if (isSelected) {
                        numOfAnsweredQuestion++;
                    }
                    break;
            }
        }
        return numOfAnsweredQuestion;
    }

    /**
     * Only reaches fill-in-the-blanks questions at the top level and directly inside comprehension
     * questions; a null response or assessment does nothing.
     */
    public static void prepareFillQuestions(AssessmentResponse quiz) {
        if(quiz != null && quiz.getAssessment()!= null) {
            for (Question fillQuestion : quiz.getAssessment().getQuestions()) {
                if (fillQuestion.getQuestionTypeUniqueName().equals("assessment.questions.fillInTheBlanks")) {
                    prepareFillQuestions(fillQuestion);
                } else if (fillQuestion.getQuestionTypeUniqueName().equals("assessment.questions.comprehension")) {
                    for (Question subQuestions : fillQuestion.getSubQuestions()) {
                        if (subQuestions.getQuestionTypeUniqueName().equals("assessment.questions.fillInTheBlanks")) {
                            prepareFillQuestions(subQuestions);
                        }
                    }
                }
            }
        }
    }

    public static void prepareFillQuestions(Question fillQuestion) {
        // Starts with one empty string per blank and uses the split answer text only if its part
        // count matches. With three blanks, a||c gives a, empty, c, while a|b leaves all three
        // empty.
        String[] answers = new String[fillQuestion.getFillInBlanksCount()];
        Arrays.fill(answers, "");
        if (fillQuestion.getAnswerText() != null) {
            String[] splitAnswer = fillQuestion.getAnswerText().split("\\|");
            if (answers.length == splitAnswer.length) {
                answers = splitAnswer;
            }
        }
        // Reuses the option at each index and appends a new one when the index is past the end, so
        // the list ends with at least one option per blank.
        for (int option = 0; option < fillQuestion.getFillInBlanksCount(); option++) {
            Option fillOption = new Option();
            try {
                fillOption = fillQuestion.getBody().getOptions().get(option);
            } catch (Exception e) {
                fillQuestion.getBody().getOptions().add(fillOption);
            }
            fillOption.setTitle(answers[option]);
        }
    }

    /**
     * Returns a list so a comprehension question can stand for several answers; every other type
     * yields exactly one.
     */
    public static RealmList<Answer> getOneQuestionAnswers(String materialId, Question question, int questionOrder) {
        RealmList<Answer> answers = new RealmList<>();
        Answer answer = new Answer();
        answer.setQuestionId(question.getId());
        answer.setOrder(questionOrder);
        if (question.getQuestionTypeUniqueName().equals("assessment.questions.truefalse")
                || question.getQuestionTypeUniqueName().equals("assessment.questions.mcq")) {
            // Uses the first selected option's title; with none selected, the answer text is left
            // unset.
            for (int optionNum = 0; optionNum < question.getBody().getOptions().size(); optionNum++) {
                if (question.getBody().getOptions().get(optionNum).isSelected()) {
                    answer.setAnswerText(question.getBody().getOptions().get(optionNum).getTitle());
                    break;
                }
            }
        } else if (question.getQuestionTypeUniqueName().equals("assessment.questions.shortanswer")
                || question.getQuestionTypeUniqueName().equals("assessment.questions.essay")) {
            answer.setAnswerText(question.getAnswerText());
        } else if (question.getQuestionTypeUniqueName().equals("assessment.questions.order")) {
            // Records the current order of the question-body option titles as a JSON array, e.g.
            // ["B","A","C"].
            JSONArray selectedArr = new JSONArray();
            for (int option = 0; option < question.getQuestionBody().getOptions().size(); option++) {
                selectedArr.put(question.getQuestionBody().getOptions().get(option).getTitle());
            }
            answer.setAnswerText(selectedArr.toString());
        } else if (question.getQuestionTypeUniqueName().equals("assessment.questions.matching")) {
            JSONArray selectedArr = new JSONArray();
            // Matching reads titles from the body options, not the question-body ones used for
            // order.
            for (int option = 0; option < question.getBody().getOptions().size(); option++) {
                selectedArr.put(question.getBody().getOptions().get(option).getTitle());
            }
            answer.setAnswerText(selectedArr.toString());
        } else if (question.getQuestionTypeUniqueName().equals("assessment.questions.fillInTheBlanks")) {
            StringBuilder ans = new StringBuilder();
            // Joins titles with a pipe, writing null titles as empty, then drops the trailing
            // pipe: titles a, null, c give a||c, the format prepareFillQuestions splits.
            for (int option = 0; option < question.getBody().getOptions().size(); option++) {
                ans.append(question.getBody().getOptions().get(option).getTitle() != null ? question.getBody().getOptions().get(option).getTitle() : "");
                ans.append("|");
            }
            ans.deleteCharAt(ans.length() - 1);
            answer.setAnswerText(ans.toString());
        } else if (question.getQuestionTypeUniqueName().equals("assessment.questions.image")) {
            // Copies the image file's metadata. The answer text is cleared further down, so an
            // image answer travels only in its file data.
            AnswerFileData answerFileData = new AnswerFileData();
            answer.setAnswerFileData(answerFileData);
            answerFileData.setId(question.getQuestionImageFile().getId());
            answerFileData.setName(question.getQuestionImageFile().getName());
            answerFileData.setSize(question.getQuestionImageFile().getSize());
            answerFileData.setContentType(question.getQuestionImageFile().getContentType());
            // The prefix is added only when a solution exists; otherwise the cached copy is used
            // below when one exists.
            answerFileData.setImageBase64(question.getQuestionImageFile().getImageBase64Solution() != null
                    ? QUESTION_IMAGE_ANSWER_PREFIX + question.getQuestionImageFile().getImageBase64Solution() : null);
            if (question.getQuestionImageFile().getImageBase64Solution() != null) {
                ImageQuestionPaper.getQuestionPaper().cashAnswer(materialId, question.getId(), question.getQuestionImageFile().getImageBase64Solution());
            }
            if (question.getQuestionImageFile().getImageBase64Solution() == null
                    && ImageQuestionPaper.getQuestionPaper().isExitAnswer(materialId, question.getId())) {
                String imageSolution;
                imageSolution = ImageQuestionPaper.getQuestionPaper().getCashAnswer(materialId, question.getId());
                answer.getAnswerFileData().setImageBase64(QUESTION_IMAGE_ANSWER_PREFIX + imageSolution);
            }
            answer.setAnswerText(null);
        } else if (question.getQuestionTypeUniqueName().equals("assessment.questions.comprehension")) {
            // Restores stored sub-answers onto the sub-questions before encoding them, and drops
            // the comprehension's own answer by nulling it.
            fillAnswer(materialId,question);
            RealmList<Answer> subQuestionAnswers = getAnswers(materialId,question.getSubQuestions());
            answers.addAll(subQuestionAnswers);
            answer = null;
        } else {//MultipleResponse and other types
            // Selected titles as a JSON array; with nothing selected this gives [].
            JSONArray selectedArr = new JSONArray();
            for (int option = 0; option < question.getBody().getOptions().size(); option++) {
                if (question.getBody().getOptions().get(option).isSelected()) {
                    selectedArr.put(question.getBody().getOptions().get(option).getTitle());
                }
            }
            answer.setAnswerText(selectedArr.toString());
        }
        if (answer != null) {
            answers.add(answer);
        }
        return answers;
    }
}
