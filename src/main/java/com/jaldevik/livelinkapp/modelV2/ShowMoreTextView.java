/*
 * Collapses its text to a set number of lines or characters followed by a clickable suffix, and
 * toggles between that collapsed form and the full text with a second clickable suffix.
 * setShowingLine or setShowingChar picks the mode; while collapsed, addShowMore defers trimming to
 * the next global layout, when line breaks are known, and removes its listener after one pass.
 * mainText holds the full text for expanding, isAlreadySet tells the listener whether to capture
 * it again, and saveState.isCollapse records which form is shown. Labels and colors are read when
 * spans are built, so they belong before the mode is set.
 */
package com.jaldevik.livelinkapp.modelV2;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows text cut to a line or character limit followed by a clickable "...More". A click shows the
 * full text with a clickable "...Less". Each instance keeps its collapsed state in its own
 * SaveState.
 */
public class ShowMoreTextView extends AppCompatTextView {
    private static final String TAG = ShowMoreTextView.class.getName();
    /**
     * False means the next layout pass captures the current text into mainText before trimming.
     */
    private boolean isAlreadySet;
    private String mainText;
    private int showingChar;
    private int showingLine = 1;
    private String showMore = "More";
    private String showLess = "Less";
    private String dotdot = "...";
    private boolean isCharEnable;
    /**
     * Extra characters cut in line mode on top of the suffix length before the suffix is appended.
     */
    private int MAGIC_NUMBER = 5;
    private int showMoreTextColor = Color.RED;
    private int showLessTextColor = Color.RED;
    private final SaveState saveState = new SaveState();

    /**
     * For views built in code; onFinishInflate does not run for them, so mainText is first set by
     * the layout listener.
     */
    public ShowMoreTextView(Context context) {
        super(context);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mainText = getText().toString();
    }

    public void setShowingLine(int lineNumber) {
        // Zero is rejected only by printing a stack trace, and the view is left unchanged;
        // negative values are not checked.
        if (lineNumber == 0) {

            try {
                throw new Exception("Line Number cannot be 0");
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            isCharEnable = false;
            showingLine = lineNumber;
            setMaxLines(lineNumber);
            // isCollapse starts true, so the first call trims; once the reader has expanded the
            // text, a new limit keeps it expanded and appends the Less suffix again.
            if (saveState.isCollapse) {
                isAlreadySet = false;
                addShowMore();
            } else {
                setMaxLines(Integer.MAX_VALUE);
                showLessButton();
            }
        }

    }

    public void setShowingChar(int charLength) {
        if (charLength == 0) {

            try {
                throw new Exception("Character length cannot be 0");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            isCharEnable = true;
            showingChar = charLength;
            if (saveState.isCollapse) {
                isAlreadySet = false;
                addShowMore();
            } else {
                setMaxLines(Integer.MAX_VALUE);
                showLessButton();
            }

        }

    }

    public void addShowMoreText(String str) {
        showMore = str;
    }

    public void addShowLessText(String str) {
        showLess = str;
    }

    private void addShowMore() {
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // text is what is shown now, while mainText keeps the full string for the More
                // click.
                String text = getText().toString();
                String _text = "";
                // The full text is taken on the first pass after a limit is set. Later passes see
                // text that was already trimmed.
                if (!isAlreadySet) {
                    mainText = getText().toString();
                    isAlreadySet = true;
                }
                // Character count mode
                if (isCharEnable) {
                    // No trim when the limit reaches the text length: the listener removes itself
                    // and the text stays as is. Example: limit 10 on the 17 characters "Hello
                    // there world" gives "Hello ther...More".
                    if (showingChar >= text.length()) {
                        try {
                            throw new Exception("Character count cannot be exceed total line count");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        return;

                    }
                    _text = text.substring(0, showingChar) + dotdot + showMore;
                    saveState.isCollapse = true;
                    setText(_text);
                    Log.d(TAG, "Text: " + _text);

                } else {


                    // getLineCount reflects the finished layout, so a text that already fits in
                    // showingLine lines is left untouched.
                    if (showingLine >= getLineCount()) {
                        try {
                            throw new Exception("Line Number cannot be exceed total line count");
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e(TAG, "Error: " + e.getMessage());
                        } finally {
                            getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                        return;

                    }


                    String tempStr = "";
                    int startCount = 0;
                    // Joins the first showingLine lines by the layout's line end offsets, so
                    // tempStr holds exactly the visible text, newlines included.
                    for (int i = 0; i < showingLine; i++) {
                        int endCount = getLayout().getLineEnd(i);
                        tempStr += text.substring(startCount, endCount);
                        startCount = endCount;
                    }
                    // Cuts the suffix length plus MAGIC_NUMBER from the end, floored at zero.
                    // Example: two lines ending at offset 82 give 82 - (3 + 4 + 5) = 70
                    // characters, and "...More" then makes 77.
                    String trimmedStr = tempStr.substring(0, Math.max(0, tempStr.length() - (dotdot.length() + showMore.length() + MAGIC_NUMBER)));
                    Log.d(TAG, "Text: " + trimmedStr);
                    Log.d(TAG, "Text: " + tempStr);
                    _text = trimmedStr + dotdot + showMore;
                    saveState.isCollapse = true;
                    setText(_text);
                }

                // Styling runs on the trimmed text, which now ends with the suffix the spans are
                // placed on.
                setShowMoreColoringAndClickable();
                // One pass only: the setText calls above trigger new layouts that would otherwise
                // trim again.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);

            }

        });

    }


    /**
     * Spans the last dotdot plus showMore characters of the current text, which addShowMore has
     * just appended, and makes them a colored, underlined link.
     */
    private void setShowMoreColoringAndClickable() {
        SpannableString ss = new SpannableString(getText());
        Log.d(TAG, "Text: " + getText());

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                // Lifts the line cap before restoring the full text so none of it is hidden, then
                // appends the Less suffix to it.
                setMaxLines(Integer.MAX_VALUE);
                setText(mainText);
                saveState.isCollapse = false;
                showLessButton();
                Log.d(TAG, "Item clicked: " + mainText);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        ss.setSpan(clickableSpan, getText().length() - (dotdot.length() + showMore.length()), getText().length(), 0);
        ss.setSpan(new ForegroundColorSpan(showMoreTextColor), getText().length() - (dotdot.length() + showMore.length()), getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new UnderlineSpan(), getText().length() - (dotdot.length() + showMore.length()), getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod routes touches to ClickableSpan; without it the suffix would not
        // react to clicks.
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(ss, BufferType.SPANNABLE);
    }


    /**
     * State is passed through to TextView unchanged; saveState is not written into it.
     */
    @Override
    public Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }


    private void showLessButton() {
        // Appends to whatever is shown, which after a More click is mainText.
        String _text = getText() + dotdot + showLess;
        SpannableString ss = new SpannableString(_text);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                // Restores the line cap (none in character mode) and schedules a new trim on the
                // next layout.
                setMaxLines(isCharEnable ? Integer.MAX_VALUE : showingLine);
                addShowMore();
                Log.d(TAG, "Item clicked: ");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(true);
            }
        };
        // The spans cover only the trailing dotdot plus showLess characters just appended.
        ss.setSpan(clickableSpan, _text.length() - (dotdot.length() + showLess.length()),
                _text.length(), 0);
        ss.setSpan(new ForegroundColorSpan(showLessTextColor), _text.length() - (dotdot.length() + showLess.length()),
                _text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new UnderlineSpan(), _text.length() - (dotdot.length() + showLess.length()), _text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(ss, BufferType.SPANNABLE);

    }


    public void setShowMoreColor(int color) {
        showMoreTextColor = color;
    }


    public void setShowLessTextColor(int color) {
        showLessTextColor = color;
    }

    /**
     * Holds one view's collapse flag.
     */
    public static class SaveState {
        /**
         * True means the trimmed form with More is shown; false means the full text with Less.
         */
        public boolean isCollapse = true;
    }

    /**
     * Used by XML inflation, after which onFinishInflate stores the inflated text in mainText.
     */
    public ShowMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
