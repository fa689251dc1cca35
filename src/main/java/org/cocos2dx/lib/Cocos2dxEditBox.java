/*
 * Lays an edit text over the game's content and lets it be hidden together with the soft keyboard.
 * The edit text registers a KeyboardLayoutListener on its view tree, so every global layout pass
 * reaches that listener. Per KeyboardLayoutListenerTest, a pass that finds a shown keyboard closed
 * clears keyboardShown and leaves the box hidden, which is what hide does.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * The in-game edit box: an edit text laid over the game's window, hidden when the soft keyboard
 * closes.
 */
public class Cocos2dxEditBox {
    private final Cocos2dxEditText mEditText;

    public Cocos2dxEditBox(Activity context) {
        mEditText = new Cocos2dxEditText(context, this);
        // addContentView adds the edit text on top of the existing content. It is full width and
        // only as tall as its text, and FrameLayout's default gravity puts it at the top-left.
        context.addContentView(mEditText, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Closes the soft keyboard and hides the box.
     */
    void hide() {
        InputMethodManager imm = (InputMethodManager) mEditText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // This uses the edit text's window token, so the keyboard is closed only while the view is
        // attached to a window.
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        // GONE also removes the box from layout, not just from sight.
        mEditText.setVisibility(View.GONE);
    }

    static class Cocos2dxEditText extends EditText {
        Cocos2dxEditText(Context context, Cocos2dxEditBox editBox) {
            super(context);
            this.editBox = editBox;
            // The screen height is read once at construction, so later changes to the display size
            // do not update it.
            screenHeight = context.getResources().getDisplayMetrics().heightPixels;
            getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this));
        }

        /**
         * Records the bottom of the window's visible frame.
         */
        void setPlacehoder(int bottom) {
            visibleBottom = bottom;
        }

        final Cocos2dxEditBox editBox;
        final int screenHeight;
        /**
         * Set when the keyboard is seen as shown. The layout listener clears it and hides the box
         * once the keyboard is gone, and only then, per KeyboardLayoutListenerTest.
         */
        boolean keyboardShown;
        int visibleBottom;
    }
}
