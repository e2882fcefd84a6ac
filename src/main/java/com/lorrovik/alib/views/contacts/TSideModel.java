/*
 * Item contract: getInitial gives the letter an item is grouped under.
 */
package com.lorrovik.alib.views.contacts;

public interface TSideModel {

    String getInitial();

}
