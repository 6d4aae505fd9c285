/*
 * Stand-in for the PDF library that ViewPdfHistory calls under short names: a thin layer that
 * hands the work on to OpenPDF (com.lowagie.text). Only the members the app calls.
 */
package c.b.b.u0;

import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.PdfWriter;

import java.io.OutputStream;

import c.b.b.j;
import c.b.b.k;

/** The PDF writer. */
public class i3 {

    /** Attaches a PDF writer for the stream to the document. */
    public static void a0(j document, OutputStream stream) throws k {
        try {
            PdfWriter.getInstance(document, stream);
        } catch (DocumentException e) {
            throw new k(e);
        }
    }
}
