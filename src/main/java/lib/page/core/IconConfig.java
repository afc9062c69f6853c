/*
 * Field names match the JSON keys; before any value is set, the strings are empty, the ints are 0
 * and is_show_icon is false.
 */
package lib.page.core;

/**
 * The remote-config icon (esko_icon) as its JSON gives it.
 */
public class IconConfig {
    private boolean is_show_icon;
    private String icon_img = "";
    private String icon_url = "";
    private String icon_txt = "";
    private int txt_want_day;
    private int txt_max_count;

    public boolean isShowIcon() {
        return is_show_icon;
    }

    public String getIconImg() {
        return icon_img;
    }

    public String getIconUrl() {
        return icon_url;
    }

    public String getIconText() {
        return icon_txt;
    }

    public int getTxtWantDay() {
        return txt_want_day;
    }

    public int getTxtMaxCount() {
        return txt_max_count;
    }
}
