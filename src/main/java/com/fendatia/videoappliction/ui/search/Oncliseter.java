/*
 * Callback that receives the view that was tapped and the keyword attached to it.
 */
package com.fendatia.videoappliction.ui.search;

import android.view.View;

public interface Oncliseter {


  void onItemClickListener(View view, String keyword);
}
