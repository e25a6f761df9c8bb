/*
 * Shortens its text to a set number of lines or characters and appends a tappable "...More" label;
 * tapping it shows the full text with a tappable "...Less" label that shortens it again.
 * setShowingLine and setShowingChar store the limit and call addShowMore. Its one-shot layout
 * listener cuts the text, then setShowMoreColoringAndClickable styles the label. mainText holds
 * the full text, isAlreadySet stops the listener from overwriting it with shortened text, and
 * saveState.isCollapse tells the setters which state is showing. Set the text before the limit,
 * since the first listener pass after a setter takes the current text as the full text.
 */
package com.jaldevik.livelinkapp.model;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public class ShowMoreTextView extends AppCompatTextView {
        private static final String TAG = ShowMoreTextView.class.getCanonicalName();
        /**
         * Line limit used when isCharEnable is false; the Less click handler also passes it to
         * setMaxLines when collapsing.
         */
        private  int showingLine=1;
        /**
         * Chooses character mode (true) or line mode (false) for both the listener and the Less
         * click handler.
         */
        private boolean isCharEnable;
        private int showingChar;
        private String showMore="More",showLess="Less";
        private String dotdot="...";
        private String mainText;
        /**
         * Extra characters trimmed in line mode on top of the label's own length.
         */
        private int MAGIC_NUMBER=5;
        /**
         * False until the listener has copied the full text into mainText; the setters clear it
         * again whenever they collapse.
         */
        private boolean isAlreadySet;
        private int showMoreTextColor=Color.RED;
        private int showLessTextColor=Color.RED;
        private final SaveState saveState=new SaveState();



        public ShowMoreTextView(Context context) {
            super(context);
        }

        /**
         * Listening when view height define.
         * */
        private void  addShowMore(){
            this.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {

                            String text = ShowMoreTextView.this.getText().toString();
                            // mainText is captured on the first pass after a limit is set. Later
                            // passes see already shortened text, and capturing it again would lose
                            // the full text.
                            if(!isAlreadySet) {
                                mainText = ShowMoreTextView.this.getText().toString();
                                isAlreadySet=true;
                            }
                            if(isCharEnable) {
                                // Nothing is shortened when the limit reaches the text length: a
                                // 10-character limit on 8 characters leaves the text unchanged
                                // with no More label, and the listener unregisters.
                                if (showingChar >= text.length()) {
                                    try {
                                        throw new Exception("Character count cannot be exceed total line count");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        //remove listener in except also
                                        ShowMoreTextView.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                        return;
                                    }
                                }else {
                                    // With the default labels and a limit of 20, the result is 20
                                    // characters plus "...More", 27 in all.
                                    String lessText = text.substring(0, showingChar) + dotdot + showMore;
                                    saveState.isCollapse=true;
                                    ShowMoreTextView.this.setText(lessText);
                                }
                            }else {
                                // Line mode has the same bail-out when the limit is not below the
                                // laid-out line count.
                                if (showingLine >= ShowMoreTextView.this.getLineCount()) {
                                    try {
                                        throw new Exception("Line Number cannot be exceed total line count");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Log.e(TAG, "Error: " + e.getMessage());
                                        //remove listener in except also
                                        ShowMoreTextView.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                        return;
                                    }
                                }else {
                                    String resultText = "";

                                    // Joins the text of the first showingLine layout lines, using
                                    // each line's end offset as the next line's start.
                                    int loopEndIndex = 0;
                                    for (int i = 0; i < showingLine; i++) {
                                        //getting layout line end index
                                        int lineEndIndex = getLayout().getLineEnd(i);
                                        String line = text.substring(loopEndIndex, lineEndIndex);
                                        loopEndIndex = lineEndIndex;
                                        resultText += line;
                                    }
                                    // Drops the label length plus MAGIC_NUMBER from the end,
                                    // floored at zero. With the defaults that is 3 + 4 + 5 = 12,
                                    // so 80 characters across two lines keep 68 and become 75 with
                                    // "...More".
                                    String finalText = resultText.substring(0, Math.max(0, resultText.length() - (dotdot.length() + showMore.length() + MAGIC_NUMBER)))+dotdot+showMore;
                                    saveState.isCollapse=true;
                                    ShowMoreTextView.this.setText(finalText);
                                }
                            }
                            setShowMoreColoringAndClickable();

                            //remove listener after changing text
                            ShowMoreTextView.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });
        }

        /**
         * Styles the trailing dotdot + showMore characters of the current text as a coloured,
         * tappable label and puts the spanned text back. The range assumes the text ends with that
         * label. That holds here because both bail-out branches of the listener return before
         * calling this.
         */
        private void setShowMoreColoringAndClickable(){

            SpannableString spanString = new SpannableString(this.getText());
            /**
             * Make clickable to show more text
             * */
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Tapping More lifts the line limit and restores mainText, so the full text is
                    // in place before showLessButton appends the Less label to it.
                    ShowMoreTextView.this.setMaxLines(Integer.MAX_VALUE);
                    ShowMoreTextView.this.setText(mainText);
                    saveState.isCollapse=false;
                    showLessButton();
                }

                /**
                 * Remove under line from text
                 * */
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            };
            /**
             * Setting textcolor to 'See More'
             * */
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(showMoreTextColor);

            /**
             * Under line the 'See More' text.
             * */
            UnderlineSpan underlineSpan = new UnderlineSpan();

            /*
             * Make textview clickable
             * */
            spanString.setSpan(clickableSpan,
                    this.getText().length() - (dotdot.length() + showMore.length()),
                    this.getText().length(),
                    0);

            /*
             * Applying textcolor for clickable text
             * */
            spanString.setSpan(foregroundColorSpan,
                    this.getText().length() - (dotdot.length() + showMore.length()),
                    this.getText().length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            /*
             * Applying underline for clickable text
             * */
            spanString.setSpan(underlineSpan,
                    this.getText().length() - (dotdot.length() + showMore.length()),
                    this.getText().length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // LinkMovementMethod routes taps to the ClickableSpan; without it the label would not
            // respond.
            this.setMovementMethod(LinkMovementMethod.getInstance());
            this.setText(spanString, BufferType.SPANNABLE);

        }

        /**
         * Appends dotdot + showLess to whatever text is shown and makes that suffix tappable; with
         * the defaults the suffix is the 7 characters "...Less".
         */
        private void showLessButton() {
            String text=this.getText()+dotdot+showLess;
            SpannableString spanString = new SpannableString(text);
            /**
             * Make clickable to show less text
             * */
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // The text still ends in "...Less" here. mainText is already set, so the
                    // listener truncates this text without replacing the stored full text.
                    // Character mode has no line limit; setMaxLines still lays the view out again,
                    // which runs the listener that addShowMore adds.
                    ShowMoreTextView.this.setMaxLines(isCharEnable ? Integer.MAX_VALUE : showingLine);
                    addShowMore();
                }
                /**
                 * Keep under line on text
                 * */
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(true);
                }
            };
            /**
             * Setting textcolor to 'See Less'
             * */
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(showLessTextColor);

            /**
             * Under line the 'See Less' text.
             * */
            UnderlineSpan underlineSpan = new UnderlineSpan();

            /*
             * Make textview clickable
             * */
            spanString.setSpan(clickableSpan,
                    text.length() - (dotdot.length() + showLess.length()),
                    text.length(),
                    0);

            /*
             * Applying textcolor for clickable text
             * */
            spanString.setSpan(foregroundColorSpan,
                    text.length() - (dotdot.length() + showLess.length()),
                    text.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            /*
             * Applying underline for clickable text
             * */
            spanString.setSpan(underlineSpan,
                    text.length() - (dotdot.length() + showLess.length()),
                    text.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.setMovementMethod(LinkMovementMethod.getInstance());
            this.setText(spanString, BufferType.SPANNABLE);
        }

        /**
         * Changes the Less label for labels built after the call; text and spans already on screen
         * are not rebuilt.
         */
        public void addShowLessText(String text){
            this.showLess=text;
        }
        public void addShowMoreText(String text){
            this.showMore=text;
        }

        public ShowMoreTextView(Context context, AttributeSet attrs) {
            super(context,attrs);
        }

        @Override
        protected void onFinishInflate() {
            super.onFinishInflate();
            // Keeps the text inflated from XML as mainText. Because isAlreadySet starts false, the
            // first listener pass replaces it with whatever text is showing then.
            mainText=ShowMoreTextView.this.getText().toString();
        }


        @Override
        public Parcelable onSaveInstanceState() {
            // Only the superclass state is saved and restored; the limits, mainText and saveState
            // are not written into it.
            return super.onSaveInstanceState();
        }

        @Override
        public void onRestoreInstanceState(Parcelable state) {
            super.onRestoreInstanceState(state);
        }

        public void setShowingChar(int showingChar){
        // A zero limit only prints a stack trace and leaves the mode, limit and text unchanged.
        if(showingChar==0){
                try {
                    throw new Exception("Character length cannot be 0");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else {
                this.isCharEnable=true;
                this.showingChar = showingChar;
                // When collapsed, clearing isAlreadySet lets the next layout pass capture the
                // current text as the full text before cutting it; the cut waits for that pass.
                // When expanded, lines stay unlimited and a Less label is appended.
                if(saveState.isCollapse){
                    isAlreadySet=false;
                    addShowMore();
                }else {
                    ShowMoreTextView.this.setMaxLines(Integer.MAX_VALUE);
                    showLessButton();
                }
            }
        }

        public void setShowingLine(int showingLine){
            if(showingLine==0){
                try {
                    throw new Exception("Line Number cannot be 0");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else {
                this.isCharEnable=false;
                this.showingLine=showingLine;
                // The limit applies at once, so only that many lines show before the listener
                // truncates; the expanded branch lifts it again.
                this.setMaxLines(showingLine);
                if(saveState.isCollapse){
                    isAlreadySet=false;
                    addShowMore();
                }else {
                    ShowMoreTextView.this.setMaxLines(Integer.MAX_VALUE);
                    showLessButton();
                }
            }
        }
        public void setShowMoreColor(int color){
            this.showMoreTextColor=color;
        }
    public void setShowLessTextColor(int showLessTextColor) {
        this.showLessTextColor = showLessTextColor;
    }

    /**
     * This holds this view's collapse state, flipped on every collapse and expand.
     */
    public static class SaveState{
            /**
             * Starts true, so a limit set before any tap takes the truncating path.
             */
            public boolean isCollapse=true;
        }
    }
