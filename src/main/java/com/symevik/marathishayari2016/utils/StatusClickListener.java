/*
 * Callback that receives the list position of a tapped row.
 */
package com.symevik.marathishayari2016.utils;

public interface StatusClickListener {
    void statusItemClick(int pos);

}
