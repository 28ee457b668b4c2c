/*
 * Declares the Realm accessor pairs for one stored answer: its order and question id as primitive
 * ints, its text, and a linked file-data object.
 */
package io.realm;

import com.valrorio.winjigostudentmoe.domain.models.assessments.AnswerFileData;

public interface AnswerRealmProxyInterface {
    int realmGet$order();

    int realmGet$questionId();

    String realmGet$answerText();

    AnswerFileData realmGet$answerFileData();

    void realmSet$order(int value);

    void realmSet$questionId(int value);

    void realmSet$answerText(String value);

    void realmSet$answerFileData(AnswerFileData answerFileData);
}
