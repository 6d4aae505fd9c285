/*
 * Stand-in for the PDF library that ViewPdfHistory calls under short names: a thin layer that
 * hands the work on to OpenPDF (com.lowagie.text). Only the members the app calls.
 */
package c.b.b.u0;

import com.lowagie.text.Element;
import com.lowagie.text.pdf.PdfPCell;

import c.b.b.d;

/** A table cell that holds elements. */
public class b2 extends PdfPCell {

    /** Column span. */
    public void x0(int columns) {
        setColspan(columns);
    }

    /** Border sides: 0 none, 2 bottom. */
    public void R(int sides) {
        setBorder(sides);
    }

    public void U(float width) {
        setBorderWidth(width);
    }

    public void C0(float padding) {
        setPaddingBottom(padding);
    }

    public void T(d colour) {
        setBorderColor(colour);
    }

    public void b0(Element element) {
        addElement(element);
    }
}
