/*
 * Serializable holder for a PDF's display name and full file path, both filled through setters
 * after construction.
 */
package com.talvaza.resume.pdf;

import java.io.Serializable;

public class PdfItem implements Serializable {

    private String name;

    private String path;


    public String getName() {
        return name;
    }
    public String getPath() {
        return path;
    }


    public void setName(String name) {
        this.name=name;
    }
    public void setPath(String path) {
        this.path=path;
    }



}
