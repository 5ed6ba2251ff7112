package com.calrevel.nativead.template;

/**
 * The native ad templates; each names the layout resource it inflates.
 */
public enum TemplateStyle {
    INFEED_2_NEW("layout_native_ad_infeed_2_new"),
    INFEED_3_NEW("layout_native_ad_infeed_3_new");

    private final String layoutName;

    TemplateStyle(String layoutName) {
        this.layoutName = layoutName;
    }

    public String getLayoutName() {
        return layoutName;
    }
}
