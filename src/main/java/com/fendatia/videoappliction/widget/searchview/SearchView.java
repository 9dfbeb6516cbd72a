/*
 * Compound search bar inflated from view_search. The constructor wires the back, search, keyboard
 * action, text-change and clear handlers, and the history list is rebuilt from a newline-joined
 * string in its own preferences file. Both search() and history taps go through saveRecord, which
 * moves the keyword to the front, then hide the history panel before calling out. Emptying the
 * field brings the panel back.
 */
package com.fendatia.videoappliction.widget.searchview;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.ui.search.Oncliseter;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索框：返回按钮、输入框、搜索按钮，输入框为空时下面列出搜索历史（存在 SharedPreferences 里，
 * 最近的在前，可一键清空）。
 * 每次搜索或点历史都会把关键字存进历史，并交给 ICallBack / Oncliseter。
 */
public class SearchView extends LinearLayout {

    /**
     * A file separate from PreferenceUtil's, holding only the history string.
     */
    private static final String PREFS = "search_history";
    private static final String KEY_RECORDS = "records";

    private EditText mEdit;
    private View mHistory;
    private LinearLayout mHistoryList;
    private ICallBack mCallBack;
    /**
     * Called by the back button; when null, back does nothing.
     */
    private bCallBack mBackCallBack;
    /**
     * Receives taps on history keywords, not typed searches.
     */
    private Oncliseter mOnKeywordClick;

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_search, this);
        mEdit = findViewById(R.id.sv_edit);
        mHistory = findViewById(R.id.sv_history);
        mHistoryList = findViewById(R.id.sv_history_list);

        findViewById(R.id.sv_back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBackCallBack != null) {
                    mBackCallBack.BackAciton();
                }
            }
        });
        findViewById(R.id.sv_search).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        // Either the IME search action or an Enter key event runs search; returning true consumes
        // the event.
        mEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    search();
                    return true;
                }
                return false;
            }
        });
        mEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an emptied field reopens history; typing alone does not hide it.
                if (s.length() == 0) {
                    showHistory();
                }
            }
        });
        findViewById(R.id.sv_clear).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes just the key; showHistory then finds no records and hides the panel.
                prefs().edit().remove(KEY_RECORDS).apply();
                showHistory();
            }
        });
        // Stored history appears as soon as the view is built.
        showHistory();
    }

    public void setOnClickSearch(ICallBack callBack) {
        mCallBack = callBack;
    }

    public void setOnClickBack(bCallBack callBack) {
        mBackCallBack = callBack;
    }

    /**
     * 点历史关键字时的回调。
     */
    public void setOnClickListener(Oncliseter listener) {
        // This overloads View.setOnClickListener by parameter type; passing a View.OnClickListener
        // still reaches the View method.
        mOnKeywordClick = listener;
    }

    private void search() {
        // Example: '  cat ' is saved and sent as 'cat'; blank input is not saved but still reaches
        // the callback as an empty string.
        String text = mEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(text)) {
            saveRecord(text);
        }
        mHistory.setVisibility(GONE);
        if (mCallBack != null) {
            mCallBack.SearchAciton(text);
        }
    }

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * 历史关键字，最近的在前；输入框是单行的，所以按换行分隔保存。
     */
    private List<String> loadRecords() {
        List<String> records = new ArrayList<>();
        // An empty stored string splits into one empty piece, which the check drops, so no history
        // gives an empty list.
        for (String record : prefs().getString(KEY_RECORDS, "").split("\n")) {
            if (!record.isEmpty()) {
                records.add(record);
            }
        }
        return records;
    }

    /**
     * 同一关键字只留一条，重新搜索时排到最前。
     */
    private void saveRecord(String name) {
        List<String> records = loadRecords();
        // Matching uses equals, so case matters. Example: saving a into [b, a, c] gives [a, b, c].
        records.remove(name);
        records.add(0, name);
        // No length limit is applied here.
        prefs().edit().putString(KEY_RECORDS, TextUtils.join("\n", records)).apply();
    }

    private void showHistory() {
        // The list is rebuilt from storage each time, so the panel matches the saved string.
        mHistoryList.removeAllViews();
        for (final String name : loadRecords()) {
            // The row layout's root must be a TextView, or the cast fails.
            TextView item = (TextView) LayoutInflater.from(getContext())
                    .inflate(R.layout.view_search_record, mHistoryList, false);
            item.setText(name);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // setText fires the TextWatcher, but the text is not empty, so history does
                    // not reopen.
                    mEdit.setText(name);
                    mEdit.setSelection(name.length());
                    // The panel is hidden right after this, so the new order shows only on the
                    // next showHistory.
                    saveRecord(name);
                    mHistory.setVisibility(GONE);
                    if (mOnKeywordClick != null) {
                        mOnKeywordClick.onItemClickListener(v, name);
                    }
                }
            });
            mHistoryList.addView(item);
        }
        // The panel is shown only when at least one record exists.
        mHistory.setVisibility(mHistoryList.getChildCount() > 0 ? VISIBLE : GONE);
    }
}
