/*
 * Stand-in for the PDF library that ViewPdfHistory calls under short names: a thin layer that
 * hands the work on to OpenPDF (com.lowagie.text). Only the members the app calls.
 */
package c.b.b;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Rectangle;

/** A document on one page size. */
public class j extends Document {

    public j(Rectangle pageSize) {
        super(pageSize);
    }

    /** Opens the document for writing. */
    public void b() {
        open();
    }

    /** Adds an element to the document. */
    public void a(Element element) throws k {
        try {
            add(element);
        } catch (DocumentException e) {
            throw new k(e);
        }
    }
}
