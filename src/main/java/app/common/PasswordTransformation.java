/*
 * Masks a text field's display by giving the view a sequence of bullet characters (U+2022) of the
 * same length as the real text. The text itself is left unchanged. Focus changes have no effect.
 */
package app.common;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public class PasswordTransformation implements TransformationMethod {
    public PasswordTransformation() {
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new MaskedCharSequence(source);
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
    }


    /**
     * Every position reads as a bullet while length comes from the wrapped text. subSequence wraps
     * the slice again, so any range the view asks for stays masked.
     */
    private class MaskedCharSequence implements CharSequence {
        private final CharSequence text;

        public MaskedCharSequence(CharSequence text) {
            this.text = text;
        }

        @Override
        public int length() {
            return this.text.length();
        }

        @Override
        public char charAt(int index) {
            return '\u2022';
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            return new MaskedCharSequence(this.text.subSequence(start, end));
        }
    }
}
