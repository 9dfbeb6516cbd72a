// Stand-in for com.mcxtzhang.indexlib.suspension.ISuspensionInterface from the unserved IndexBar
// library: an item of a list whose letter header SuspensionDecoration draws.
package com.mcxtzhang.indexlib.suspension;

public interface ISuspensionInterface {

    /** The letter this item is filed under. */
    String getSuspensionTag();
}
