// Stand-in for com.mcxtzhang.indexlib.IndexBar.widget.IndexBar from the unserved IndexBar library:
// a vertical strip of letters beside a list. Given the list's items it files each one under the
// first letter of getTarget() (the pinyin initial for a Chinese character, "#" for anything that
// is not a letter) and sorts the list in place by that letter, "#" last. Touching a letter shows it
// in the hint TextView and scrolls the layout manager to the first item filed under it (after the
// list's header rows, whose count setHeaderViewCount gives).
package com.mcxtzhang.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class IndexBar extends View {

    private static final String OTHER = "#";

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The height of a line of the paint's text. */
    private final float lineHeight;
    /** How far a letter's baseline sits above its vertical centre. */
    private final float baselineShift;
    private List<String> indexes = allLetters();
    private List<? extends BaseIndexPinyinBean> sourceDatas = new ArrayList<>();
    private boolean needRealIndex;
    private TextView pressedShowTextView;
    private LinearLayoutManager layoutManager;
    private int headerViewCount;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads nothing from attrs, unlike the library's IndexBar, which takes settings such as its
     * text size and pressed background from its styled attributes; here the letters are always
     * dark grey at 12sp.
     */
    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
        Paint.FontMetrics fm = paint.getFontMetrics();
        lineHeight = fm.descent - fm.ascent;
        baselineShift = (fm.ascent + fm.descent) / 2;
    }

    public IndexBar setmPressedShowTextView(TextView textView) {
        pressedShowTextView = textView;
        return this;
    }

    /** true: show only the letters the data uses; false: show A-Z and "#". */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        updateIndexes();
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    public IndexBar setHeaderViewCount(int headerViewCount) {
        this.headerViewCount = headerViewCount;
        return this;
    }

    /** Files each item under its letter and sorts the given list in place by letter. */
    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> datas) {
        sourceDatas = datas == null ? new ArrayList<BaseIndexPinyinBean>() : datas;
        for (BaseIndexPinyinBean bean : sourceDatas) {
            bean.setBaseIndexTag(letterOf(bean.getTarget()));
        }
        Collections.sort(sourceDatas, new Comparator<BaseIndexPinyinBean>() {
            @Override
            public int compare(BaseIndexPinyinBean a, BaseIndexPinyinBean b) {
                return compareTags(a.getBaseIndexTag(), b.getBaseIndexTag());
            }
        });
        updateIndexes();
        return this;
    }

    private static String letterOf(String target) {
        if (target == null || target.trim().isEmpty()) {
            return OTHER;
        }
        char c = target.trim().charAt(0);
        String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(c);
        if (pinyin != null && pinyin.length > 0 && !pinyin[0].isEmpty()) {
            c = pinyin[0].charAt(0);
        }
        c = Character.toUpperCase(c);
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : OTHER;
    }

    private static int compareTags(String a, String b) {
        boolean aOther = OTHER.equals(a);
        boolean bOther = OTHER.equals(b);
        if (aOther || bOther) {
            return aOther == bOther ? 0 : (aOther ? 1 : -1);
        }
        return a.compareTo(b);
    }

    private static List<String> allLetters() {
        List<String> letters = new ArrayList<>();
        for (char c = 'A'; c <= 'Z'; c++) {
            letters.add(String.valueOf(c));
        }
        letters.add(OTHER);
        return letters;
    }

    private void updateIndexes() {
        if (needRealIndex) {
            // sourceDatas is sorted, so its letters come in display order.
            indexes = new ArrayList<>();
            for (BaseIndexPinyinBean bean : sourceDatas) {
                String tag = bean.getBaseIndexTag();
                if (tag != null && !indexes.contains(tag)) {
                    indexes.add(tag);
                }
            }
        } else {
            indexes = allLetters();
        }
        requestLayout();
        invalidate();
    }

    private float rowHeight() {
        return indexes.isEmpty() ? 0
                : (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / indexes.size();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) paint.measureText("W") * 2 + getPaddingLeft() + getPaddingRight();
        int height = (int) (lineHeight * indexes.size()) + getPaddingTop()
                + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        for (int i = 0; i < indexes.size(); i++) {
            float centerY = getPaddingTop() + row * i + row / 2;
            canvas.drawText(indexes.get(i), x, centerY - baselineShift, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float row = rowHeight();
                if (row <= 0) {
                    return true;
                }
                int i = (int) ((event.getY() - getPaddingTop()) / row);
                String letter = indexes.get(Math.max(0, Math.min(indexes.size() - 1, i)));
                if (pressedShowTextView != null) {
                    pressedShowTextView.setText(letter);
                    pressedShowTextView.setVisibility(VISIBLE);
                }
                scrollTo(letter);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pressedShowTextView != null) {
                    pressedShowTextView.setVisibility(GONE);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void scrollTo(String letter) {
        if (layoutManager == null) {
            return;
        }
        for (int i = 0; i < sourceDatas.size(); i++) {
            if (letter.equals(sourceDatas.get(i).getBaseIndexTag())) {
                layoutManager.scrollToPositionWithOffset(i + headerViewCount, 0);
                return;
            }
        }
    }
}
