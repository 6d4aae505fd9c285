/*
 * Stand-in for the PDF library that ViewPdfHistory calls under short names: a thin layer that
 * hands the work on to OpenPDF (com.lowagie.text). Only the members the app calls.
 */
package c.b.b;

import com.lowagie.text.Paragraph;

/** A paragraph of text in one font. */
public class e0 extends Paragraph {

    public e0(String text, o font) {
        super(text, font);
    }

    /** Alignment: 0 left, 1 centre, 2 right. */
    public void f0(int alignment) {
        setAlignment(alignment);
    }
}
