/*
 * Serializable holder for one dictionary entry's title, meaning, detail and source, set by the
 * constructor but left public and mutable.
 */
package app.translate.model;

import java.io.Serializable;

public class WordEntry implements Serializable {
    public String detail;
    public String meaning;
    public String source;
    public String title;

    public WordEntry(String title, String meaning, String detail, String source)
    {
        this.title = title;
        this.meaning = meaning;
        this.detail = detail;
        this.source = source;
    }
}
