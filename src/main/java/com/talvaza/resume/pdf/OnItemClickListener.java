package com.talvaza.resume.pdf;

import android.view.View;

/**
 * Click callback receiving the view, its position and a drawer flag.
 */
public interface OnItemClickListener {
    void onItemClick(View v, int position, boolean isDrawer);
}
