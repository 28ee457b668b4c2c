/*
 * Keeps one base64 image answer per question slot in a Paper book named "IMAGE_QUESTIONS_ANSWERS",
 * under the key questionId + "-" + slotIndex, so question "7" slot 2 is stored at "7-2". The
 * instance from getQuestionPaper has no fields; all state lives in the book, and the write, read
 * and exist calls build the same key.
 */
package com.valrorio.winjigostudentmoe.utils;

import io.paperdb.Paper;

public class ImageQuestionPaper {
    private static final ImageQuestionPaper QUESTION_PAPER = new ImageQuestionPaper();
    private static final String PAPER_NAME = "IMAGE_QUESTIONS_ANSWERS";

    private ImageQuestionPaper() {
    }

    public static ImageQuestionPaper getQuestionPaper() {
        return QUESTION_PAPER;
    }

    public void clear() {
        // Deletes keys one at a time and touches only this book.
        for (String key : Paper.book(PAPER_NAME).getAllKeys()) {
            Paper.book(PAPER_NAME).delete(key);
        }
    }

    public void clear(String questionId) {
        for (String key : Paper.book(PAPER_NAME).getAllKeys()) {
            // Matches by case-insensitive prefix up to the "-" separator, so clearing question "1"
            // leaves keys of "12" and "100".
            if (key.toLowerCase().startsWith((questionId + "-").toLowerCase())) {
                Paper.book(PAPER_NAME).delete(key);
            }
        }
    }

    public boolean isExitAnswer(String questionId, int slotIndex) {
        return Paper.book(PAPER_NAME).exist(questionId + "-" + slotIndex);
    }

    public void cashAnswer(String questionId, int slotIndex, String imageBase64) {
        Paper.book(PAPER_NAME).write(questionId + "-" + slotIndex, imageBase64);
    }
    public String getCashAnswer(String questionId, int slotIndex) {
      return   (String) Paper.book(PAPER_NAME).read(questionId + "-" + slotIndex);
    }
}
