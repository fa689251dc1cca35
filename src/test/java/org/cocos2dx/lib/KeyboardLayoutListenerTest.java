/*
 * Checks when the edit box's layout listener hides the box. A layout pass with keyboardShown false
 * must leave the box visible. After the flag is set as if the keyboard were up, the next pass must
 * clear it and hide the box.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyboardLayoutListenerTest {
    @Test
    public void editBoxHidesOnlyWhenShownKeyboardCloses() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The test takes content's first child as the edit text, so the cast fails if another view
        // is added to content before it.
        Cocos2dxEditBox.Cocos2dxEditText editText = (Cocos2dxEditBox.Cocos2dxEditText) content.getChildAt(0);

        editText.requestLayout();
        // Draining the main looper runs the requested layout and the global layout callback that
        // follows it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, editText.getVisibility());

        // Robolectric shows no soft keyboard, so setting the flag directly makes the next layout
        // pass look like the keyboard has just closed.
        editText.keyboardShown = true;
        editText.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(editText.keyboardShown);
        assertEquals(View.GONE, editText.getVisibility());
    }
}
