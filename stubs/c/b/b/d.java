/*
 * Stand-in for the PDF library that ViewPdfHistory calls under short names: a thin layer that
 * hands the work on to OpenPDF (com.lowagie.text). Only the members the app calls.
 */
package c.b.b;

import java.awt.Color;

/** A colour. */
public class d extends Color {
    /** Light grey. */
    public static final d e = new d(192, 192, 192);

    public d(int red, int green, int blue) {
        super(red, green, blue);
    }
}
