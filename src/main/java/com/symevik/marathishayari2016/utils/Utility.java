/*
 * Holds one process-wide bold typeface built from a font asset. init must run with a Context
 * before getTypeFaceBold returns anything other than null.
 */
package com.symevik.marathishayari2016.utils;

import android.content.Context;
import android.graphics.Typeface;

public class Utility {
    private static Utility instance;
    private Typeface typeFaceBold;

    /**
     * Synchronized so concurrent first calls still create a single instance.
     */
    public static synchronized Utility getInstance() {
        if (instance == null) {
            instance = new Utility();
        }
        return instance;
    }

    public void init(Context context) {
        // The font is read from assets once; later calls keep it.
        if (typeFaceBold == null) {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "hindi.ttf");
            // Derives a bold style from the loaded font.
            typeFaceBold = Typeface.create(typeface, Typeface.BOLD);
        }
    }

    public Typeface getTypeFaceBold() {
        return typeFaceBold;
    }
}
