package app.translate.model;

/**
 * The first five fields hold the translator table's columns of their names, and extra holds the
 * row's _id.
 */
public class WordRecord {
    public String favorite;
    public String strLang1;
    public String strLang2;
    public String tagLang1;
    public String tagLang2;
    public String extra;
}
