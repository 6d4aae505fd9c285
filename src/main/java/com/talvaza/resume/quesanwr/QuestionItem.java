package com.talvaza.resume.quesanwr;

/**
 * One interview question: its number as text, the question and the answer.
 */
public class QuestionItem {
    private final String number;
    private final String question;
    private final String answer;

    public QuestionItem(String number, String question, String answer) {
        this.number = number;
        this.question = question;
        this.answer = answer;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
