/*
 * Holds a fixed list of four integer codes, added in the constructor in the order shown, and keeps
 * a reference to the SelectLoaction instance that created it.
 */
package com.beldelin.kkzhaoC.Activity;

import java.util.ArrayList;

class LocationCodeList extends ArrayList<Integer>
{

    final SelectLoaction activity;

    LocationCodeList(SelectLoaction selectLocation)
    {
        super();
        this.activity = selectLocation;
        this.add(Integer.valueOf(20200));
        this.add(Integer.valueOf(20300));
        this.add(Integer.valueOf(22500));
        this.add(Integer.valueOf(22800));
    }
    
}
