/*
 * Watches global layout changes to detect the soft keyboard for a Cocos2dxEditText, keeps its
 * keyboardShown flag in step and hides the edit box when the keyboard goes away.
 */
package org.cocos2dx.lib;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final Cocos2dxEditBox.Cocos2dxEditText editText;

    KeyboardLayoutListener(Cocos2dxEditBox.Cocos2dxEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onGlobalLayout() {
        Rect localRect = new Rect();
        this.editText.getWindowVisibleDisplayFrame(localRect);
        // Height hidden below the visible frame. For example, a root height of 2000 and a frame of
        // 0..1200 give 800, and 800 is more than 500 when screenHeight is 2000.
        int heightDiff = this.editText.getRootView().getHeight() - (localRect.bottom - localRect.top);
        // The keyboard counts as shown once it covers more than a quarter of the screen height
        boolean isKeyboardShow = heightDiff > this.editText.screenHeight / 4;
        if (isKeyboardShow) {
            if (!this.editText.keyboardShown) {
                this.editText.keyboardShown = isKeyboardShow;
            }
        } else if (this.editText.keyboardShown) {
            this.editText.keyboardShown = isKeyboardShow;
            this.editText.editBox.hide();
        }
        if (this.editText.visibleBottom == 0 && localRect.bottom != this.editText.getRootView().getHeight()) {
            this.editText.setPlacehoder(localRect.bottom);
        }
    }
}
