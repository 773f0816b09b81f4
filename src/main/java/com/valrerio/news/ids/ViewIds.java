package com.valrerio.news.ids;

import com.valrerio.news.R;

/**
 * Same shape as Dimens: one compile-time int per view name. Each equals the R.id constant of the
 * same name, so a view found through ViewIds is the one R.id names.
 */
public final class ViewIds {
    public static final int adbtm = R.id.adbtm;
    public static final int iv_menu = R.id.iv_menu;
    public static final int main_btn_layout = R.id.main_btn_layout;
    public static final int tv_close = R.id.tv_close;
}
