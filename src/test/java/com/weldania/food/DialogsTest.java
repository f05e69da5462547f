/*
 * Drives the app's dialogs under Robolectric and checks what they leave in the shared preferences
 * and which screens they open. The gender dialog hands on to the age dialog, whose back button
 * returns to a fresh gender dialog, and finishing both starts MainActivity. The exit dialog clears
 * the signed-in user, and the update dialog shows the saved change notes and closes on cancel.
 * ShadowDialog.getLatestDialog is how each test reaches a dialog that another dialog opened.
 */
package com.weldania.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;

import com.weldania.food.myview.MyAgeDialog;
import com.weldania.food.myview.MyDialog;
import com.weldania.food.myview.MyExitDialog;
import com.weldania.food.myview.UpdateDialog;
import com.weldania.food.util.AppConstants;
import com.weldania.food.util.AppContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

	private SharedPreferences prefs;

	@Before
	public void setUp() {
		// Points the base URL at a closed local port so no screen built here reaches a real
		// server.
		AppConstants.baseUrl = "http://127.0.0.1:9/";
		prefs = AppContext.getPreferences();
	}

	@Test
	public void sexThenAgeSavesBothAndOpensMain() {
		MoreMyIdentityActivity host = Robolectric.buildActivity(MoreMyIdentityActivity.class).setup().get();
		MyDialog sex = new MyDialog(host, R.style.MyDialog);
		sex.show();
		sex.findViewById(R.id.gender_boy).performClick();
		assertEquals("男生", prefs.getString("sex", null));
		assertFalse(sex.isShowing());
		Dialog age = ShadowDialog.getLatestDialog();
		assertTrue(age instanceof MyAgeDialog && age.isShowing());

		// Back closes the age dialog and shows a new gender dialog, so the test looks up the
		// latest dialog again rather than reusing sex.
		age.findViewById(R.id.age_btn_back).performClick();
		Dialog again = ShadowDialog.getLatestDialog();
		assertTrue(again instanceof MyDialog && again.isShowing());
		assertFalse(age.isShowing());

		again.findViewById(R.id.gender_girl).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.age_tv_80hou).performClick();
		assertEquals("女生", prefs.getString("sex", null));
		assertEquals("80后", prefs.getString("age", null));
		// Choosing an age after a gender finishes the identity step: MainActivity is started and
		// the host activity is finishing.
		assertEquals(MainActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
		assertTrue(host.isFinishing());
	}

	@Test
	public void exitDialogSignsOutThroughMain() {
		prefs.edit().putString("userName", "小明").putString("userId", "7").commit();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.me_tab).performClick();
		MyExitDialog exit = new MyExitDialog(main);
		exit.show();
		exit.findViewById(R.id.exit_login_tv).performClick();
		assertNull(prefs.getString("userName", null));
		assertFalse(exit.isShowing());
	}

	@Test
	public void updateDialogCancelCloses() {
		prefs.edit().putString("check_content", "修复了闪退").commit();
		MineMoreActivity host = Robolectric.buildActivity(MineMoreActivity.class).setup().get();
		UpdateDialog update = new UpdateDialog(host, R.style.Dialog);
		update.show();
		assertEquals("修复了闪退", ((android.widget.TextView) update.findViewById(R.id.tv_update_content)).getText().toString());
		update.findViewById(R.id.tv_update_cancel).performClick();
		assertFalse(update.isShowing());
		// An empty list of application broadcasts shows that cancel only dismissed the dialog and
		// sent nothing for a listener to act on.
		assertTrue(shadowOf(host.getApplication()).getBroadcastIntents().isEmpty());
	}
}
