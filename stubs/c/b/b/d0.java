/*
 * Stand-in for the PDF library that ViewPdfHistory calls under short names: a thin layer that
 * hands the work on to OpenPDF (com.lowagie.text). Only the members the app calls.
 */
package c.b.b;

import com.lowagie.text.PageSize;
import com.lowagie.text.Rectangle;

/** Page sizes. */
public class d0 {
    public static final Rectangle k = PageSize.A4;
}
