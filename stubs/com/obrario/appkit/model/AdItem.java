// Stand-in for the AppKit SDK's ad content (an ad service, not served): the texts of one ad and
// the address of its icon.
package com.obrario.appkit.model;

public class AdItem {
    private final String title;
    private final String desc;
    private final String icon;
    private final String cta;

    public AdItem(String title, String desc, String icon, String cta) {
        this.title = title;
        this.desc = desc;
        this.icon = icon;
        this.cta = cta;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    public String getCta() {
        return cta;
    }
}
