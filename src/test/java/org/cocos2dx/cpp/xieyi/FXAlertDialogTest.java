/*
 * Robolectric tests for FXAlertDialog in its two modes. Each test shows the dialog with
 * span-linked text and records the listener's answer in a field. It then clicks one button, checks
 * the recorded value, and checks that the dialog has closed.
 */
package org.cocos2dx.cpp.xieyi;

import static com.dtlggffee.zbw.R.id.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.SpannableString;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FXAlertDialogTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).get();
    private FXAlertDialog dialog;
    /**
     * Boxed so it stays null until the listener fires.
     */
    private Boolean result;

    private void show(boolean isAgree) {
        SpannableString ss = new SpannableString("terms");
        // The span covers all five characters, so a touch anywhere on the text lands on the link.
        ss.setSpan(new URLSpan("tel:1"), 0, 5, 0);
        dialog = new FXAlertDialog(activity, ss, isAgree);
        dialog.setListener(agree -> result = agree);
        dialog.show();
        // Runs pending main-thread work so the dialog's views exist before the test queries them.
        ShadowLooper.idleMainLooper();
    }

    private CharSequence text(int id) {
        return ((TextView) dialog.findViewById(id)).getText();
    }

    private void answer(int button, boolean expected) {
        dialog.findViewById(button).performClick();
        assertEquals(expected, result);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void termsDialogAgrees() {
        show(true);
        // An up event at (1,1) falls inside the span, so the activity should record an intent
        // carrying the span's URL.
        dialog.findViewById(fx_tv_new_rule).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals("tel:1", shadowOf(activity).getNextStartedActivity().getDataString());
        answer(fx_btn_realname_ok, true);
    }

    @Test
    public void reminderDialogDeclines() {
        show(false);
        assertEquals("温馨提示", text(fx_id_real_tip));
        assertEquals("我再想想", text(fx_btn_realname_ok));
        assertEquals("取消授权", text(fx_btn_realname_next));
        // Back press must leave the dialog open, so only a button can close it.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        answer(fx_btn_realname_next, false);
    }
}
