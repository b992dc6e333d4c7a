/*
 * Holds constants and static fields that the translator screens share without passing them between
 * activities, so their values live for the whole process rather than for one screen.
 */
package app.translate.listeners;

import app.translate.model.WordRecord;

import java.util.ArrayList;

/**
 * Shared state of the translator screens. SOURCE_LANG and TARGET_LANG are preference keys that
 * Translate stores as their own values, the language codes the translation requests send.
 */
public class AppState {

    public static final String SOURCE_LANG = "hi";
    public static final String TARGET_LANG = "en";
    /**
     * These keys hold the shown language names, which LanguageChangeClickListener swaps together
     * with the codes.
     */
    public static final String FIRST_LANG_KEY = "first_lang";
    public static final String SECOND_LANG_KEY = "second_lang";

    /**
     * The list is static, so it outlives any single activity.
     */
    public static ArrayList<WordRecord> favorites = new ArrayList<WordRecord>();

    /**
     * Text size in sp, read by Translate from the sp_key_fontsize preference.
     */
    public static int fontSize = 18;
}
