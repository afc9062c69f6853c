package alib.word._old.config;

/**
 * Endpoint base URLs. Both key-server values end in "key=", so callers append the key without a
 * separator.
 */
public class URLPattern {
    /**
     * Get application configuration information.
     */
    public static final String AD_KEY_SERVER = "https://api.vocab-api.example/app/api/getClassList?key=";

    /**
     * Get application configuration information.
     */
    public static final String LEGACY_AD_KEY_SERVER = "https://api.vocab-api.example/adCMS/api/getClassList?key=";

    public final static String NONIFY_SERVER = "https://api.vocab-log.example/app/insert_anwer_wrong.php";


    /** Page of the lexicon search server. */
    public static final String SEARCH_SERVER = "https://search.vocab-site.example/search/s3.php";


    public static final String INFO_SERVER = "https://www.vocab-site.example/aget/info.php";

}
