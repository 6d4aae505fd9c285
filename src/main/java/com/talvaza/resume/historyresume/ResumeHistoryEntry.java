/*
 * Holds one resume as a template name and an array of texts addressed 1-based, plus an id that
 * stays 0 until setId gives it the stored row id. Being Serializable, it is passed whole between
 * screens as an intent extra. Every numbered getter and card getter reads through getText, so the
 * array length bounds every accessor. The title repeats the template, the subtitle is text 2 and
 * the note is text 32.
 */
package com.talvaza.resume.historyresume;

import java.io.Serializable;

/**
 * One saved resume: its id, template and the 34 form texts in form order (text1 the heading,
 * text2 the name, text3 the email, text4 the contact ... text32 the date ... text34 the place).
 * It travels whole in the intent extra "ResumeItemDetails".
 */
public class ResumeHistoryEntry implements Serializable {
    /**
     * Zero until set. MainActivity and ResumeStore set it from the resume table's row id.
     */
    private int id;
    private final String template;
    /**
     * Holds the array reference as passed and is never resized, so it must contain at least as
     * many texts as the highest number any caller reads.
     */
    private final String[] texts;

    /**
     * Varargs lets callers pass a ready String[]. With 34 texts, slot 0 is text 1 and slot 33 is
     * text 34.
     */
    public ResumeHistoryEntry(String template, String... texts) {
        this.template = template;
        this.texts = texts;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTemplate() {
        return template;
    }

    /** Text number 1 to 34. */
    public String getText(int number) {
        // Number 1 reads slot 0. Number 0, or a number past the array length, throws
        // ArrayIndexOutOfBoundsException.
        return texts[number - 1];
    }

    /** The card's first line: the template. */
    public String getTitle() {
        return template;
    }

    /** The card's second line: the name. */
    public String getSubtitle() {
        return getText2();
    }

    /** The card's third line: the date. */
    public String getNote() {
        return getText32();
    }

    /**
     * Each fixed-number getter only forwards to getText with its number.
     */
    public String getText1() {
        return getText(1);
    }

    public String getText2() {
        return getText(2);
    }

    public String getText3() {
        return getText(3);
    }

    public String getText4() {
        return getText(4);
    }

    public String getText5() {
        return getText(5);
    }

    public String getText6() {
        return getText(6);
    }

    public String getText7() {
        return getText(7);
    }

    public String getText8() {
        return getText(8);
    }

    public String getText9() {
        return getText(9);
    }

    public String getText10() {
        return getText(10);
    }

    public String getText11() {
        return getText(11);
    }

    public String getText12() {
        return getText(12);
    }

    public String getText13() {
        return getText(13);
    }

    public String getText14() {
        return getText(14);
    }

    public String getText15() {
        return getText(15);
    }

    public String getText16() {
        return getText(16);
    }

    public String getText17() {
        return getText(17);
    }

    public String getText18() {
        return getText(18);
    }

    public String getText19() {
        return getText(19);
    }

    public String getText20() {
        return getText(20);
    }

    public String getText21() {
        return getText(21);
    }

    public String getText22() {
        return getText(22);
    }

    public String getText23() {
        return getText(23);
    }

    public String getText24() {
        return getText(24);
    }

    public String getText25() {
        return getText(25);
    }

    public String getText26() {
        return getText(26);
    }

    public String getText27() {
        return getText(27);
    }

    public String getText28() {
        return getText(28);
    }

    public String getText29() {
        return getText(29);
    }

    public String getText30() {
        return getText(30);
    }

    public String getText31() {
        return getText(31);
    }

    public String getText32() {
        return getText(32);
    }

    public String getText33() {
        return getText(33);
    }

    public String getText34() {
        return getText(34);
    }
}
