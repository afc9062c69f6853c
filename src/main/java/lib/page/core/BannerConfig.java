/*
 * Field names match the JSON keys; before any value is set, the strings are empty and
 * is_show_banner is false.
 */
package lib.page.core;

/**
 * The remote-config banner of the settings screen (esko_banner) as its JSON gives it.
 */
public class BannerConfig {
    private boolean is_show_banner;
    private String banner_text = "";
    private String banner_url = "";
    private String banner_image = "";

    public boolean isShowBanner() {
        return is_show_banner;
    }

    public String getBannerText() {
        return banner_text;
    }

    public String getBannerUrl() {
        return banner_url;
    }

    public String getBannerImage() {
        return banner_image;
    }
}
