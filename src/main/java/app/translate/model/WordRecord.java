package app.translate.model;

/**
 * The first five fields correspond to the translator table's columns, and extra has no matching
 * column.
 */
public class WordRecord {
    public String favorite;
    public String strLang1;
    public String strLang2;
    public String tagLang1;
    public String tagLang2;
    public String extra;
}
