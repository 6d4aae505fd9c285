/*
 * Stand-in for the PDF library that ViewPdfHistory calls under short names: a thin layer that
 * hands the work on to OpenPDF (com.lowagie.text). Only the members the app calls.
 */
package c.b.b;

/** The checked document exception: wraps OpenPDF's unchecked DocumentException. */
public class k extends Exception {
    public k(Throwable cause) {
        super(cause);
    }
}
