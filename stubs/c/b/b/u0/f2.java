/*
 * Stand-in for the PDF library that ViewPdfHistory calls under short names: a thin layer that
 * hands the work on to OpenPDF (com.lowagie.text). Only the members the app calls.
 */
package c.b.b.u0;

import com.lowagie.text.pdf.PdfPTable;

/** A table of a fixed number of columns. */
public class f2 extends PdfPTable {

    public f2(int columns) {
        super(columns);
    }

    public void v0(float widthPercentage) {
        setWidthPercentage(widthPercentage);
    }

    /** Relative column widths. */
    public void w0(float[] widths) {
        setWidths(widths);
    }

    /** Space before the table. */
    public void s0(float spacing) {
        setSpacingBefore(spacing);
    }

    /** Space after the table. */
    public void r0(float spacing) {
        setSpacingAfter(spacing);
    }

    public void a(b2 cell) {
        addCell(cell);
    }
}
