/*
 * Stand-in for the PDF library that ViewPdfHistory calls under short names: a thin layer that
 * hands the work on to OpenPDF (com.lowagie.text). Only the members the app calls.
 */
package c.b.b;

import com.lowagie.text.Font;

/** A font: family, size, style (0 normal, 4 underline) and colour. */
public class o extends Font {

    /** Font families. */
    public enum b_2 {
        TIMES_ROMAN(Font.TIMES_ROMAN);

        final int family;

        b_2(int family) {
            this.family = family;
        }
    }

    public o(b_2 family, float size, int style, d colour) {
        super(family.family, size, style, colour);
    }
}
