// Stand-in for com.mcxtzhang.indexlib.suspension.ISuspensionInterface from the unserved IndexBar
// library: an item of a list whose letter header SuspensionDecoration draws.
package com.mcxtzhang.indexlib.suspension;

public interface ISuspensionInterface {

    /** Whether this item takes part in the letter headers. */
    boolean isShowSuspension();

    /** The letter this item is filed under. */
    String getSuspensionTag();
}
