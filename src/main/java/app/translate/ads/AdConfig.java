/*
 * Holds the ad unit id and two page addresses as public static strings that any class can read or
 * reassign.
 */
package app.translate.ads;

public class AdConfig {

    public static String adUnitId = "YOUR_AD_UNIT_ID";

    public static String privacyPolicyUrl = "https://developer.example/privacy-policy.html";

    public static String developerUrl = "https://play.google.com/store/apps/developer?id=Example+Developer";
}
