package app.translate.model;

import java.io.Serializable;

public class WordEntry implements Serializable {
    public String detail;
    public String meaning;
    public String source;
    public String title;

    /**
     * The arguments come in the order title, meaning, detail, source, which differs from the field
     * order.
     */
    public WordEntry(String paramString1, String paramString2, String paramString3, String paramString4)
    {
        this.title = paramString1;
        this.meaning = paramString2;
        this.detail = paramString3;
        this.source = paramString4;
    }
}
